/*
 * Records a file path together with a start position and a size.
 */
package com.telmetia.monsterapp;

class monsterapp$SoundfileData
{
  String path;
  long size;
  long start;
  final monsterapp outer;

  monsterapp$SoundfileData(monsterapp app)
  {
    outer = app;
  }
}
