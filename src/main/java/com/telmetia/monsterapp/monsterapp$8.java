/*
 * Runnable that shows a non-cancelable notice that the device is unsupported and the app will
 * exit; its single Ok button finishes the activity through monsterapp$8$1.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$8
  implements Runnable
{
  final monsterapp outer;

  monsterapp$8(monsterapp app)
  {
    outer = app;
  }

  public void run()
  {
    new AlertDialog.Builder(outer.context).setMessage("We're sorry! This game currently does not support non-Tegra devices.\nPlease request a refund from the Android Market.\nThe application will now exit").setPositiveButton("Ok", new monsterapp$8$1(this)).setCancelable(false).show();
  }
}
