/*
 * Per-stream sound state: ids, volume, rate, priority, and looping and paused flags, with no
 * player object.
 */
package com.telmetia.monsterapp;

class monsterapp$SoundpoolInfo
{
  boolean looping;
  boolean paused;
  int priority;
  float rate;
  int resourceId;
  int soundId;
  int streamId;
  float volume;
  final monsterapp outer;

  monsterapp$SoundpoolInfo(monsterapp app)
  {
    outer = app;
  }
}
