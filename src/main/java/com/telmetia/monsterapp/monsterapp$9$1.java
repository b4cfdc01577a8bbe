/*
 * Runnable posted to the UI handler when init fails; it shows a non-cancelable failure notice
 * whose Ok button finishes the activity.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$9$1
  implements Runnable
{
  final monsterapp$9 outer;

  monsterapp$9$1(monsterapp$9 task)
  {
    outer = task;
  }

  public void run()
  {
    new AlertDialog.Builder(outer.outer.context).setMessage("Application initialization failed. The application will exit.").setPositiveButton("Ok", new monsterapp$9$1$1(this)).setCancelable(false).show();
  }
}
