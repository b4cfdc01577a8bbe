/*
 * Receives the license check result and forwards it to the activity as a text message through
 * notifyJavaMessage, doing nothing once the activity is finishing. A granted license sets
 * accessAllowed; a refusal and an application error both request dialog id 0, and only a refusal
 * sets accessDenied and posts the background task.
 */
package com.telmetia.monsterapp;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.LicenseCheckerCallback$ApplicationErrorCode;

class monsterapp$MyLicenseCheckerCallback
  implements LicenseCheckerCallback
{
  final monsterapp outer;

  monsterapp$MyLicenseCheckerCallback(monsterapp app)
  {
    outer = app;
  }

  @Override
  public void allow()
  {
    if (!outer.isFinishing())
    {
      outer.accessAllowed = true;
      outer.notifyJavaMessage("Allow access");
    }
  }

  @Override
  public void applicationError(LicenseCheckerCallback$ApplicationErrorCode errorCode)
  {
    if (!outer.isFinishing())
    {
      String str = String.format("error %1$s", new Object[] { errorCode });
      outer.notifyJavaMessage(str);
      outer.showDialog(0);
    }
  }

  @Override
  public void dontAllow()
  {
    if (!outer.isFinishing())
    {
      outer.accessDenied = true;
      outer.notifyJavaMessage("Dont Allow access");
      outer.showDialog(0);
      outer.postBackgroundTask();
    }
  }
}
