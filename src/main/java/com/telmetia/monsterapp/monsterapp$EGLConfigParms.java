/*
 * Holder of EGL buffer sizes in bits, defaulting to a 5-6-5 color buffer with no alpha or stencil
 * and a 16-bit depth buffer.
 */
package com.telmetia.monsterapp;

public class monsterapp$EGLConfigParms
{
  final monsterapp outer;
  public int alphaSize;
  public int blueSize;
  public int depthSize;
  public int greenSize;
  public int redSize;
  public int stencilSize;

  public monsterapp$EGLConfigParms(monsterapp app)
  {
    outer = app;
    redSize = 5;
    greenSize = 6;
    blueSize = 5;
    alphaSize = 0;
    stencilSize = 0;
    depthSize = 16;
  }
}
