/*
 * Per-sound playback state: a MediaPlayer plus ids, volume, priority and a looping flag.
 */
package com.telmetia.monsterapp;

import android.media.MediaPlayer;

class monsterapp$SoundInfo
{
  boolean looping;
  MediaPlayer player;
  float priority;
  int soundId;
  int streamId;
  int resourceId;
  float volume;
  final monsterapp outer;

  monsterapp$SoundInfo(monsterapp app)
  {
    outer = app;
  }
}
