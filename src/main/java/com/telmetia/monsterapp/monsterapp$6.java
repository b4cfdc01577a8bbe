package com.telmetia.monsterapp;

import android.app.ProgressDialog;
import android.content.Context;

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
   * Style 1 is the horizontal bar; button -1 is the positive button, labelled Cancel.
   */
  public void run()
  {
    outer.downloadDialog = new ProgressDialog(context);
    outer.downloadDialog.setProgressStyle(1);
    outer.downloadDialog.setMessage("Downloading additional files, please wait...");
    outer.downloadDialog.setButton(-1, "Cancel", new monsterapp$6$1(this));
    outer.downloadDialog.show();
    // Marks that the download dialog is on screen.
    outer.downloadShown = true;
  }
}
