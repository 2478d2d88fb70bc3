/*
 * Runs the dice game screen in Robolectric. Menu buttons swap fragments in the activity's
 * container, start spends a try and rolls nine dice, the shop trades score for tries, and back or
 * exit ends the process. Game state lives in statics on StringDecryptor (score, tries, bonus) and
 * on PushState. setUp resets these and Robolectric's record of killed processes before it builds a
 * fresh activity.
 */
package com.ralleto.trailerparkboy;

import android.os.Looper;
import android.os.Process;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralleto.trailerparkboy.game.view.activity.MOWActivityGame;
import com.ralleto.trailerparkboy.game.view.fragments.MOWFragmentMenu;

import java.util.List;

import app.ui.fragments.GameFragment;
import app.ui.fragments.GameMenuClickListener;
import app.ui.fragments.InfoFragment;
import app.ui.fragments.ShopFragment;
import game.score.DiceFaceResources;
import game.score.MOWGamePresenter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import push.PushState;
import util.StringDecryptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private MOWActivityGame activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        ShadowProcess.clearKilledProcesses();
        activity = Robolectric.buildActivity(MOWActivityGame.class).setup().get();
    }

    private Fragment shown() {
        // Fragment transactions are committed on the main looper, so it is idled before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Per group of three: 15 for a triple, 10 for a double, else 0. */
    private static int bonusOf(List<Integer> dice) {
        int bonus = 0;
        // Dice 0-2, 3-5 and 6-8 form the groups. For example 4,4,4 adds 15, 2,5,2 adds 10 and
        // 1,2,3 adds nothing, so one roll scores between 0 and 45.
        for (int g = 0; g < 9; g += 3) {
            int a = dice.get(g), b = dice.get(g + 1), c = dice.get(g + 2);
            bonus += a == b && b == c ? 15 : a == b || a == c || b == c ? 10 : 0;
        }
        return bonus;
    }

    @Test
    public void gameRunSpendsATryAndScoresTheKeptDice() throws Exception {
        assertTrue(shown() instanceof MOWFragmentMenu);
        // Once the game screen is up, push state is 2, the value WebTest uses for a push that must
        // be kept pending.
        assertEquals(2, PushState.state);
        click(R.id.play_bt);
        assertTrue(shown() instanceof GameFragment);
        assertEquals("Score: 0", text(R.id.score_title));
        // The presenter is reached through the start button's click listener, whose target field
        // holds it. This gives the test the rolled dice and the views that show them.
        MOWGamePresenter presenter =
                (MOWGamePresenter) ((GameMenuClickListener) shadowOf((android.view.View) activity.findViewById(R.id.start_bt)).getOnClickListener()).target;
        int expectedScore = 0;
        boolean scored = false;
        // Plays until a game follows one that scored, so a bonus carried over would show.
        for (int game = 1; game <= 9; game++) {
            click(R.id.start_bt);
            // Start disables itself while the roll runs, and a try is taken at once: game n leaves
            // 10 - n of the 10 that reset sets.
            assertFalse(presenter.binding.startBt.isEnabled());
            assertEquals(10 - game, StringDecryptor.tries);
            assertEquals("Tries: " + (10 - game), text(R.id.tries_title));
            // The roll finishes off the main thread, so the test keeps running the looper until
            // start is enabled again.
            TestSupport.idleUntil(presenter.binding.startBt::isEnabled);
            assertEquals(9, presenter.dice.size());
            for (int i = 0; i < 9; i++) {
                ImageView die = presenter.diceViews.get(i);
                // Each die view must show the drawable that DiceFaceResources maps to its rolled
                // value.
                assertEquals((int) DiceFaceResources.INSTANCE.getFaces().get(presenter.dice.get(i)),
                        shadowOf(die.getDrawable()).getCreatedFromResId());
            }
            // The score is the running sum of each roll's bonus as bonusOf computes it.
            expectedScore += bonusOf(presenter.dice);
            assertEquals(expectedScore, StringDecryptor.score);
            assertEquals("Score: " + expectedScore, text(R.id.score_title));
            if (scored) {
                break;
            }
            scored = expectedScore > 0;
        }
    }

    @Test
    public void startDoesNothingWithoutTries() {
        // With no tries left, start does nothing: the button stays enabled and the count does not
        // go below zero.
        StringDecryptor.tries = 0;
        click(R.id.play_bt);
        shown();
        click(R.id.start_bt);
        assertTrue(activity.findViewById(R.id.start_bt).isEnabled());
        assertEquals(0, StringDecryptor.tries);
    }

    @Test
    public void shopTradesTwentyPointsForATry() {
        // 25 points buy one try for 20, leaving a score of 5 and 11 tries. The second purchase is
        // refused because 5 is under 20, and neither value changes.
        StringDecryptor.score = 25;
        click(R.id.shop_bt);
        assertTrue(shown() instanceof ShopFragment);
        click(R.id.buy_bt);
        assertEquals(5, StringDecryptor.score);
        assertEquals(11, StringDecryptor.tries);
        assertEquals("Score: 5", text(R.id.shop_score_title));
        assertEquals("Tries: 11", text(R.id.tries_title));
        click(R.id.buy_bt);
        assertEquals(5, StringDecryptor.score);
        assertEquals(11, StringDecryptor.tries);
    }

    @Test
    public void eachScreenOpensFromTheMenuAndGoesBack() {
        // Each row pairs a menu button with that screen's own back button. types gives the
        // fragment class expected for the same row.
        int[][] screens = {{R.id.play_bt, R.id.score_back_button}, {R.id.shop_bt, R.id.shop_back_button},
                {R.id.info_bt, R.id.info_back_button}};
        Class<?>[] types = {GameFragment.class, ShopFragment.class, InfoFragment.class};
        for (int i = 0; i < screens.length; i++) {
            click(screens[i][0]);
            assertEquals(types[i], shown().getClass());
            click(screens[i][1]);
            assertTrue(shown() instanceof MOWFragmentMenu);
            // Each screen is opened again to check that the system back press also returns to the
            // menu.
            click(screens[i][0]);
            shown();
            activity.onBackPressed();
            assertTrue(shown() instanceof MOWFragmentMenu);
        }
        // Backing out of a screen only returns to the menu and never finishes the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondBackOnTheMenuClosesTheApp() {
        shown();
        // The first back press on the menu leaves the activity running. Only a second one finishes
        // it and kills the process, which ShadowProcess records rather than carrying out.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitClosesTheApp() {
        shown();
        // The exit button finishes the activity and kills the process on a single press.
        click(R.id.exit_bt);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
