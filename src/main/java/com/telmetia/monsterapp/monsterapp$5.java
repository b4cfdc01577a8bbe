/*
 * Runnable that applies a download status message on the UI side: "Done Downloading" ends the
 * download and reports the elapsed time in a dialog, while any other message becomes the progress
 * dialog's text.
 */
package com.telmetia.monsterapp;

import android.app.AlertDialog;

class monsterapp$5
  implements Runnable
{
  final monsterapp outer;
  final String message;

  monsterapp$5(monsterapp app, String message)
  {
    outer = app;
    this.message = message;
  }

  public void run()
  {
    if ("Done Downloading".equals(message))
    {
      if (outer.downloadDialog != null)
        outer.downloadDialog.dismiss();
      // Cleared together with both download flags so the activity no longer treats a download as
      // running.
      outer.downloadDialog = null;
      outer.downloading = false;
      outer.downloadInProgress = false;
      long elapsed = System.currentTimeMillis() - outer.downloadStartTime;
      // Above 300 seconds the time is shown in whole minutes, e.g. 400000 ms gives "6 Minutes";
      // 20000 ms gives "20 Seconds".
      String str = elapsed > 300000L ? elapsed / 60000L + " Minutes" : elapsed / 1000L + " Seconds";
      new AlertDialog.Builder(outer.context).setMessage("Download complete (" + str + ")").setPositiveButton("Ok", new monsterapp$5$2(this)).setNegativeButton("Exit", new monsterapp$5$1(this)).setCancelable(false).show();
      return;
    }
    // Assumes downloadDialog is non-null, since no check is made on this path.
    outer.downloadDialog.setMessage(message);
  }
}
