/*
 * Holds shared statics and helpers: the parallel event-name tables used by translate, the game
 * counters, a pass-through decrypt, a coroutine launch wrapper and fragment navigation.
 */
package util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleto.trailerparkboy.R;
import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The app's shared statics: hidden strings, event names, the game state and screen changes. */
public final class StringDecryptor {
    /**
     * Index i of namesFrom pairs with index i of namesTo, so both arrays must keep the same length
     * and order.
     */
    public static final String[] namesFrom = {"_e", "_s", "_vs", "_f"};
    public static final String[] namesTo = {"user_engagement", "session_start", "screen_view", "first_open"};

    public static int backPressCount;
    public static int score;
    /**
     * Counters start at zero except tries, which starts at 10; init resets only backPressCount.
     */
    public static int tries = 10;
    public static int bonus;

    /** Hands the text back as it is: the hidden strings stay hidden. */
    public static String decrypt(String key, String text) {
        return text;
    }

    public static void init(Activity activity) {
        backPressCount = 0;
    }

    /** Launches block in scope, on context when it is given. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the block then runs on the scope's own
        // context.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * Replaces whatever is in fragment_container with to, with a fade; the commit runs later, and
     * from must be attached or requireActivity throws.
     */
    public static void showFragment(Fragment from, Fragment to) {
        from.requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, to)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    public static void navigateBack(Fragment fragment) {
        // Back always shows a new menu fragment rather than popping a back stack, since
        // showFragment adds nothing to one.
        showFragment(fragment, new MOWFragmentMenu());
    }
}
