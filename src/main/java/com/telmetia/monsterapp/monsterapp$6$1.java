/*
 * Cancel-button listener for the download dialog: deletes the temporary file if a path is
 * recorded, then finishes the activity.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

import java.io.File;

class monsterapp$6$1
  implements DialogInterface.OnClickListener
{
  final monsterapp$6 outer;

  monsterapp$6$1(monsterapp$6 task)
  {
    outer = task;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    if (outer.outer.tempFilePath != null)
      new File(outer.outer.tempFilePath).delete();
    outer.outer.finish();
  }
}
