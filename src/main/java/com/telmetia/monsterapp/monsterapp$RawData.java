/*
 * Pairs a byte array with a separately stored length count.
 */
package com.telmetia.monsterapp;

public class monsterapp$RawData
{
  public byte[] data;
  public int length;
  final monsterapp outer;

  public monsterapp$RawData(monsterapp app)
  {
    outer = app;
  }
}
