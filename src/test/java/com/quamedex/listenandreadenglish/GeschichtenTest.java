/*
 * Robolectric tests that launch Geschichten and check loading, clipboard copy, playback, seeking,
 * the speed bar, quiz grading, score saving, sharing, the up arrow and the ad banner. Each test
 * opens the screen through build and start; start waits until firstTime is false, which means the
 * Room list has reached the activity. forgetDatabase closes and clears the database singleton
 * after each test, so the next test's getInstance builds a new database. Work posted to the main
 * thread runs only when a test idles the main looper, so the tests idle it explicitly after
 * clicks, drags and waits.
 */
package com.quamedex.listenandreadenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.quamedex.listenandreadenglish.data.Data;
import com.quamedex.listenandreadenglish.room.Story;
import com.quamedex.listenandreadenglish.room.StoryDatabase;
import com.quamedex.listenandreadenglish.room.StoryViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts Geschichten as the host does, with the extras title and position. */
@RunWith(RobolectricTestRunner.class)
public class GeschichtenTest {

    /**
     * Index into Data and into the story list; the matching row id is this index plus one.
     */
    private static final int MY_DAY = 0;
    private static final int CHICAGO = 18;
    /**
     * Right option texts for questions 1 to 5 in order, compared exactly with the button text; the
     * Chicago entry contains a right single quotation mark, not an ASCII apostrophe.
     */
    private static final String[] MY_DAY_RIGHT = {"Wake up", "Books", "I walk.", "Soup", "Going to bed"};
    private static final String[] CHICAGO_RIGHT = {"The midwest", "Baseball",
            "It is one of few landmarks that survived a historical fire.",
            "The World\u2019s Fair took place here.", "He walked up the interior stairs."};

    @Before
    public void registerAudio() {
        // The host's part: every story clip plays for 60 s.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void forgetDatabase() throws Exception {
        // The singleton is private, so it is read and cleared by reflection; closing it first
        // releases the previous test's connection before the reference is dropped.
        Field field = StoryDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        StoryDatabase database = (StoryDatabase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }

    /**
     * Returns the controller before any lifecycle call, so a test can change system services
     * first, as the offline ad case does; position chooses the story, and the title extra is taken
     * from Data at the same index.
     */
    private static ActivityController<Geschichten> build(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Geschichten.class)
                .putExtra(Geschichten.TITLE, Data.title[position])
                .putExtra("position", position);
        return Robolectric.buildActivity(Geschichten.class, intent);
    }

    /** Starts the screen and waits until the story list from Room has built the page. */
    private static ActivityController<Geschichten> start(int position) {
        // setup runs create, start and resume, but the Room list arrives later, so the activity
        // may still have firstTime true here.
        ActivityController<Geschichten> controller = build(position).setup();
        awaitTrue(() -> !controller.get().firstTime);
        return controller;
    }

    private static Geschichten open(int position) {
        return start(position).get();
    }

    /**
     * Polls about every 10 ms for up to 10 s and fails with "timed out" after that; the sleep
     * gives background threads time to run, and the idle delivers anything they posted to the main
     * thread.
     */
    private static void awaitTrue(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RadioButton option(Geschichten activity, int question, int answer) {
        // Option views are found by name, e.g. question 2, answer 3 is rf5radio2Answer3; question
        // runs 1 to 5 and answer 1 to 4.
        int id = activity.getResources().getIdentifier("rf5radio" + question + "Answer" + answer, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    /** Checks in each question the option whose text is (or, with right false, is not) the given one. */
    private static RadioButton[] choose(Geschichten activity, String[] answers, boolean right) {
        RadioButton[] chosen = new RadioButton[5];
        for (int q = 1; q <= 5; q++) {
            // Takes the first matching option only; with right false, that is the first option
            // whose text differs from the right answer. If no option matches, chosen stays null
            // and performClick throws.
            for (int a = 1; a <= 4 && chosen[q - 1] == null; a++) {
                RadioButton button = option(activity, q, a);
                if (answers[q - 1].equals(button.getText().toString()) == right) {
                    chosen[q - 1] = button;
                }
            }
            chosen[q - 1].performClick();
        }
        return chosen;
    }

    private static int drawableOf(ImageView view) {
        // Compares by the resource id the drawable was created from, since the activity creates a
        // new Drawable object each time.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheStoryAtThePosition() {
        Geschichten activity = open(CHICAGO);

        assertEquals("Chicago", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(Data.geschichte[CHICAGO], ((TextView) activity.findViewById(R.id.txt_geschichten)).getText().toString());
        // Index 18 must show the b1_chicago image, which ties the Data order to the drawable
        // resources.
        assertEquals(R.drawable.b1_chicago, drawableOf(activity.findViewById(R.id.img_geschischten)));
    }

    @Test
    public void databaseIsSeededWithEveryStoryInDataOrder() {
        open(MY_DAY);

        // itemList holds the last list the activity received from the ViewModel.
        List<Story> stories = Geschichten.itemList;
        // 42 rows: onCreate inserts one row for each entry in Data.title.
        assertEquals(42, stories.size());
        for (int i = 0; i < stories.size(); i++) {
            Story story = stories.get(i);
            assertEquals(i + 1, story.getId());
            assertEquals(Data.title[i], story.getTitle());
            assertEquals(Data.level[i], story.getLevel());
            assertEquals(Data.img[i], story.getImg());
            assertEquals(Data.geschichte[i], story.getGeschichten());
            assertEquals(Data.sound[i], story.getSong());
            assertEquals(0, story.getTestScore());
        }
    }

    @Test
    public void copyCardPutsTheStoryOnTheClipboard() {
        Geschichten activity = open(CHICAGO);

        activity.findViewById(R.id.btn_text_kopieren).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Data.geschichte[CHICAGO], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast confirms the copy after the clip is set.
        assertEquals("The story is copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playPausesSeeksAndResetsOnPause() {
        ActivityController<Geschichten> controller = start(MY_DAY);
        Geschichten activity = controller.get();
        ImageView play = activity.findViewById(R.id.play);
        SeekBar sb = activity.findViewById(R.id.sb);
        SeekBar sbSpeed = activity.findViewById(R.id.sbSpeed);
        // The position bar stays disabled until the first play press.
        assertFalse(sb.isEnabled());

        play.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.pause, drawableOf(play));
        // The bar's maximum is the clip duration in ms from registerAudio.
        assertEquals(60000, sb.getMax());

        // Advancing the looper 3 s runs the progress updater, which sets the bar to the current
        // position: 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, sb.getProgress());

        SeekBar.OnSeekBarChangeListener drag = shadowOf(sb).getOnSeekBarChangeListener();
        // Seeking happens only when tracking stops, so setting the progress in between moves the
        // player to 20000 ms only at onStopTrackingTouch, and playback carries on.
        drag.onStartTrackingTouch(sb);
        sb.setProgress(20000);
        drag.onStopTrackingTouch(sb);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20000, activity.mp.getCurrentPosition());
        assertTrue(activity.mp.isPlaying());

        play.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.play, drawableOf(play));

        play.performClick();
        // onPause stops playback, shows the play icon again and enables the speed bar; the next
        // single press must play again.
        controller.pause();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.play, drawableOf(play));
        assertTrue(sbSpeed.isEnabled());
        play.performClick();
        assertTrue("one press plays again after onPause", activity.mp.isPlaying());

        // Kept in a local variable so its state can still be checked after destroy has run.
        MediaPlayer player = activity.mp;
        controller.pause().stop().destroy();
        // END means the player was released on destroy, and the progress runnable must no longer
        // be queued on han.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(activity.han.hasCallbacks(activity.run));
    }

    @Test
    public void speedSnapsToAStopAndAppliesAtTheNextPlay() {
        Geschichten activity = open(MY_DAY);
        SeekBar sbSpeed = activity.findViewById(R.id.sbSpeed);
        // 50 is the start position and stands for normal speed.
        assertEquals(50, sbSpeed.getProgress());

        sbSpeed.setProgress(82);
        // 82 snaps to the 100 stop; the matching 1.25 speed reaches the player only at the next
        // play press, and the bar is locked while audio plays.
        assertEquals(100, sbSpeed.getProgress());
        activity.findViewById(R.id.play).performClick();

        assertEquals(1.25f, activity.mp.getPlaybackParams().getSpeed(), 0f);
        assertFalse(sbSpeed.isEnabled());
    }

    @Test
    public void speedBarBandsSnapToSlowAndNormal() {
        Geschichten activity = open(MY_DAY);
        SeekBar sbSpeed = activity.findViewById(R.id.sbSpeed);

        // Worked bands: 29 snaps to 0, giving 0.75, and 70 snaps to 50, giving 1.0.
        sbSpeed.setProgress(29);
        assertEquals(0, sbSpeed.getProgress());
        assertEquals(0.75f, activity.speed, 0f);

        sbSpeed.setProgress(70);
        assertEquals(50, sbSpeed.getProgress());
        assertEquals(1.0f, activity.speed, 0f);
    }

    @Test
    public void rightAnswersAreGradedGreenAndCounted() {
        Geschichten activity = open(MY_DAY);
        // Question labels come from the story's quiz data; My day's first question is "What
        // happens first?".
        assertEquals("What happens first?", ((TextView) activity.findViewById(R.id.radioFrom5Question1)).getText().toString());

        RadioButton[] chosen = choose(activity, MY_DAY_RIGHT, true);
        activity.findViewById(R.id.btncheck).performClick();

        // The result toast counts right answers out of 5; after grading, all 20 options are
        // disabled, so the quiz cannot be answered again.
        assertEquals("Your result: 5 / 5", ShadowToast.getTextOfLatestToast());
        for (RadioButton button : chosen) {
            assertEquals(Color.GREEN, button.getCurrentTextColor());
        }
        for (int q = 1; q <= 5; q++) {
            for (int a = 1; a <= 4; a++) {
                assertFalse(option(activity, q, a).isEnabled());
            }
        }
    }

    @Test
    public void wrongAnswersAreRedAndTheRightOnesStillGreen() {
        Geschichten activity = open(CHICAGO);

        RadioButton[] chosen = choose(activity, CHICAGO_RIGHT, false);
        activity.findViewById(R.id.btncheck).performClick();

        assertEquals("Your result: 0 / 5", ShadowToast.getTextOfLatestToast());
        for (int q = 1; q <= 5; q++) {
            // Each wrong choice turns red, and the right option of the same question is still
            // marked green.
            assertEquals(Color.RED, chosen[q - 1].getCurrentTextColor());
            for (int a = 1; a <= 4; a++) {
                RadioButton button = option(activity, q, a);
                if (CHICAGO_RIGHT[q - 1].equals(button.getText().toString())) {
                    assertEquals(Color.GREEN, button.getCurrentTextColor());
                }
            }
        }
    }

    @Test
    public void aHigherGradeIsSavedAndALowerOneIsNot() throws Exception {
        Geschichten first = open(MY_DAY);
        choose(first, MY_DAY_RIGHT, true);
        first.findViewById(R.id.btncheck).performClick();
        StoryViewModel viewModel = new ViewModelProvider(first).get(StoryViewModel.class);
        // The score is saved on the query executor, so the test waits until the LiveData list
        // shows 5.
        awaitTrue(() -> viewModel.getAllStories().getValue().get(MY_DAY).getTestScore() == 5);

        Geschichten second = open(MY_DAY);
        // The second screen reads the saved 5 from the database before its own answers are graded.
        assertEquals(5, Geschichten.itemList.get(MY_DAY).getTestScore());
        choose(second, MY_DAY_RIGHT, false);
        second.findViewById(R.id.btncheck).performClick();
        assertEquals("Your result: 0 / 5", ShadowToast.getTextOfLatestToast());

        // Nothing changes if a lower score is correctly not saved, so there is no event to wait
        // for; a fixed pause gives any write time to land before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, viewModel.getAllStories().getValue().get(MY_DAY).getTestScore());
    }

    @Test
    public void shareOpensAChooserAndLogsTheEvent() {
        Geschichten activity = open(MY_DAY);

        shadowOf(activity).clickMenuItem(R.id.share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text must contain the app's store listing id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.quamedex.listenandreadenglish"));
        // equals, not contains: FirebaseAnalytics.logEvent logs the bare name only when params is
        // null, so the event has to be logged without a Bundle.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("click_story_share")));
    }

    @Test
    public void upArrowClosesTheScreen() {
        Geschichten activity = open(MY_DAY);

        // The home item is the toolbar's up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void adBannerLoadsOnlineAndIsGoneOffline() {
        Geschichten online = open(MY_DAY);
        TextView banner = online.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(Geschichten.adRequest);
        // AdView.loadAd sets the text to "Ad", so this shows that a request was loaded; adRequest
        // is static, so it can still be set from an earlier screen.
        assertEquals("Ad", banner.getText().toString());

        ActivityController<Geschichten> offline = build(MY_DAY);
        ConnectivityManager connectivity = (ConnectivityManager) offline.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before setup so onCreate already sees no connection and hides the
        // banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        offline.setup();
        assertEquals(View.GONE, offline.get().findViewById(R.id.adView).getVisibility());
    }
}
