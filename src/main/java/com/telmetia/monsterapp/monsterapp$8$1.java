/*
 * Ok-button listener for the unsupported-device dialog in monsterapp$8; it finishes the activity.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$8$1
  implements DialogInterface.OnClickListener
{
  final monsterapp$8 outer;

  monsterapp$8$1(monsterapp$8 task)
  {
    outer = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    outer.outer.finish();
  }
}
