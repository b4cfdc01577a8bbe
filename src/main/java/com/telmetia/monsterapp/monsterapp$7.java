/*
 * Runnable that shows a titled alert dialog whose key events go to monsterapp$7$1, which reads
 * exitOnBack to choose between exiting and launching another component on Back.
 */
package com.telmetia.monsterapp;

import android.app.Activity;
import android.app.AlertDialog;

class monsterapp$7
  implements Runnable
{
  final monsterapp outer;
  final Activity activity;
  final String title;
  final boolean exitOnBack;

  monsterapp$7(monsterapp app, Activity activity, String title, boolean exitOnBack)
  {
    outer = app;
    this.activity = activity;
    this.title = title;
    this.exitOnBack = exitOnBack;
  }

  public void run()
  {
    outer.keyDialog = new AlertDialog.Builder(activity).setTitle(title).setOnKeyListener(new monsterapp$7$1(this)).setCancelable(false).show();
    // Lets a touch outside the dialog cancel it.
    outer.keyDialog.setCanceledOnTouchOutside(true);
  }
}
