/*
 * Exit listener for the license failure dialog; it calls the activity's onDestroy directly instead
 * of finish.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$2$1 implements DialogInterface.OnClickListener {

    final monsterapp$2 outer;
    
    monsterapp$2$1(monsterapp$2 outer) {
        this.outer = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.outer.app.onDestroy();
    }
}
