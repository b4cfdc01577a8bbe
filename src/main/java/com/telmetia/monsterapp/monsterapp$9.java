/*
 * Marks initStarted, calls init with the stored size, and on a false result posts the failure
 * dialog through uiHandler.
 */
package com.telmetia.monsterapp;

class monsterapp$9
  implements Runnable
{
  final monsterapp outer;

  monsterapp$9(monsterapp app)
  {
    outer = app;
  }

  public void run()
  {
    outer.initStarted = true;
    if (!outer.init(outer.initWidth, outer.initHeight))
      outer.uiHandler.post(new monsterapp$9$1(this));
  }
}
