/*
 * Ok-button listener for the initialization-failure dialog; it reaches the activity through two
 * outer links and finishes it.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$9$1$1
  implements DialogInterface.OnClickListener
{
  final monsterapp$9$1 outer;

  monsterapp$9$1$1(monsterapp$9$1 task)
  {
    outer = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    outer.outer.outer.finish();
  }
}
