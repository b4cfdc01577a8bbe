/*
 * Runnable that builds and shows a horizontal progress dialog for downloading extra files, stores
 * it in the activity's downloadDialog field for later message updates, and sets downloadShown once
 * shown.
 */
package com.telmetia.monsterapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

class monsterapp$6
  implements Runnable
{
  final monsterapp outer;
  final Context context;

  monsterapp$6(monsterapp app, Context context)
  {
    outer = app;
    this.context = context;
  }

  /**
   * The positive button is labelled Cancel.
   */
  public void run()
  {
    outer.downloadDialog = new ProgressDialog(context);
    outer.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    outer.downloadDialog.setMessage("Downloading additional files, please wait...");
    // Pressing it runs monsterapp$6$1, which deletes the temp file and finishes the activity.
    outer.downloadDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new monsterapp$6$1(this));
    outer.downloadDialog.show();
    outer.downloadShown = true;
  }
}
