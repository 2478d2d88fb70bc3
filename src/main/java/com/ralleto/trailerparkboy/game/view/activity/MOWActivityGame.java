/*
 * Hosts the game screens in one fragment container and decides what the back button does. onCreate
 * passes this activity to StringDecryptor.init, sets PushState.state to 2 and inflates the layout.
 * On any fragment other than the menu, back swaps in a new MOWFragmentMenu. On the menu, back
 * raises a counter kept in StringDecryptor, and the second press closes the task and kills the
 * process.
 */
package com.ralleto.trailerparkboy.game.view.activity;

import util.StringDecryptor;

import android.os.Bundle;
import android.os.Process;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralleto.trailerparkboy.R;
import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import push.PushState;

import runtime.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class MOWActivityGame extends AppCompatActivity {
    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String str = null;
        if (fragment != null) {
            str = fragment.getClass().getSimpleName();
        }
        // The fragment is matched by its simple class name, so an empty container (str null) takes
        // the replace branch and shows the menu.
        boolean areEqual = Intrinsics.areEqual(str, "MOWFragmentMenu");
        if (areEqual) {
            // On the menu, the second back press closes the app
            int i = StringDecryptor.backPressCount + 1;
            StringDecryptor.backPressCount = i;
            // The counter is static and nothing here resets it, so presses are counted across the
            // process: the first gives 1 and nothing happens, the second gives 2 and exits, and
            // any later value is never equal to 2.
            if (i == 2) {
                finishAffinity();
                Process.killProcess(Process.myPid());
            }
        } else if (!areEqual) {
            // Any other screen goes back to the menu
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            MOWFragmentMenu mowFragmentMenu = new MOWFragmentMenu();
            int i2 = R.id.fragment_container;
            fragmentTransaction.replace(i2, mowFragmentMenu);
            // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE.
            fragmentTransaction.setTransition(4099);
            fragmentTransaction.commit();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StringDecryptor.init(this);
        PushState.state = 2;
        setContentView(R.layout.activity_game);
    }
}
