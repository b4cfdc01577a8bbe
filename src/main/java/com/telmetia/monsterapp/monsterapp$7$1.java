package com.telmetia.monsterapp;

import android.content.DialogInterface;
import android.view.KeyEvent;

class monsterapp$7$1
  implements DialogInterface.OnKeyListener
{
  final monsterapp$7 outer;

  monsterapp$7$1(monsterapp$7 task)
  {
    outer = task;
  }

  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // A key is only acted on after a previous key release has armed the state
    if (outer.outer.exitKeyState == 2)
    {
      outer.outer.exitKeyState = 0;
      // Back exits, or with exitOnBack false dismisses and launches another component.
      if (keyCode == KeyEvent.KEYCODE_BACK)
      {
        if (outer.exitOnBack)
          outer.outer.ExitGame();
        else
        {
          dialog.dismiss();
          outer.outer.launchComponent("com.wardrumstudios.wardemo/com.wardrumstudios.wardemo.WarDemo");
        }
        return true;
      }
      // Any other key just dismisses the dialog.
      dialog.dismiss();
      return true;
    }
    if (event.getAction() == KeyEvent.ACTION_UP)
      outer.outer.exitKeyState = 2;
    // Every key is consumed, so the dialog never handles Back itself.
    return true;
  }
}
