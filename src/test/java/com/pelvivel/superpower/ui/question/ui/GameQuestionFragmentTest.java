/*
 * Runs the quiz tab against a local server that the rule starts for each test. The server's
 * question file is also read here, so the test knows the right answer to each question text. Each
 * test builds the main screen, switches to the quiz and waits for a question. It then clicks
 * options and dialogs while moving the main looper's clock, and checks the counters kept in
 * GamePrefs and AppPrefs. The check-in singleton is the state that carries across tests, so it is
 * cleared after each one by reflection.
 */
package com.pelvivel.superpower.ui.question.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cloud.step.walk.AppPrefs;
import com.cloud.step.walk.BackendClientsTest;
import com.cloud.step.walk.GamePrefs;
import com.cloud.step.walk.R;
import com.cloud.step.walk.server.BackendServer;
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.widget.WidgetTipsDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

/**
 * The quiz tab of the main screen: questions come from the server, each answer is judged and counted, the "defeat"
 * percentage moves, and the quiz red packets open at their thresholds.
 */
@RunWith(RobolectricTestRunner.class)
public class GameQuestionFragmentTest {
    /**
     * Serves the questions for each test; the last test stops it to see the quiz with no server.
     */
    @Rule
    public final BackendClientsTest.Served server = new BackendClientsTest.Served();
    private final Map<String, String> rightAnswers = new HashMap<>();
    private FragmentActivity activity;

    @Before
    public void readTheRightAnswers() throws Exception {
        // Each line must hold the question text and its right answer, split by a tab; for a
        // repeated question text, the last line's answer wins.
        for (String line : Files.readAllLines(Paths.get(BackendServer.DEFAULT_QUESTIONS))) {
            String[] q = line.split("\t");
            rightAnswers.put(q[0], q[1]);
        }
    }

    @After
    public void forgetTheCheckInDialog() throws Exception {
        // the main screen's home tab may have made the check-in dialog, a singleton that later tests show again
        java.lang.reflect.Field checkIn = CheckInDialog.class.getDeclaredField("instance");
        checkIn.setAccessible(true);
        // A null static field lets the next test's home tab build a fresh dialog.
        checkIn.set(null, null);
    }

    /**
     * The quiz tab of the main screen. The shake tab, built beside it, asks the screen for the vibrator by a hidden
     * name; the home tab would ask for the sensors by the same name, so its permission check is taken as skipped.
     */
    private void showQuizTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Committed before the activity is built, so the home tab reads it during setup.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("permissionCheckSkippedValue", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).setSystemService("", app.getSystemService(Context.VIBRATOR_SERVICE));
        activity = controller.setup().get();
        ((MainActivity) activity).switchToQuestion();
    }

    private void openQuiz() {
        showQuizTab();
        // Ten seconds of wall time, since the questions arrive from the server rather than on the
        // looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        // Waits both for the fragment's view and for text in the first option, which shows that a
        // question has been drawn.
        while (quiz() == null || text(R.id.tv_answer_option1).isEmpty()) {
            assertTrue("no question in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // Yielding gives the threads fetching the questions a turn between idles.
            Thread.yield();
        }
    }

    private View quiz() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameQuestionFragment) return f.getView();
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) quiz().findViewById(id)).getText().toString();
    }

    private TextView option(boolean right) {
        String answer = rightAnswers.get(text(R.id.tv_question_text));
        TextView first = quiz().findViewById(R.id.tv_answer_option1);
        // With two options, the one not holding the right answer is taken as wrong: if the first
        // option's text matches, option(true) gives the first and option(false) the second.
        return first.getText().toString().equals(answer) == right ? first : quiz().findViewById(R.id.tv_answer_option2);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean showing(Class<? extends Fragment> dialog) {
        return shown(dialog) != null;
    }

    /**
     * Returns the first fragment of the given type among the activity's fragments, or null if
     * there is none.
     */
    private DialogFragment shown(Class<? extends Fragment> dialog) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f)) return (DialogFragment) f;
        }
        return null;
    }

    private void click(Class<? extends Fragment> dialog, int id) {
        // A dialog that is not showing makes shown return null, so the test fails here rather than
        // clicking nothing.
        shown(dialog).requireView().findViewById(id).performClick();
        // The 100 ms lets the work the click posted run.
        idle(100);
    }

    @Test
    public void answersAreJudgedAndCounted() {
        openQuiz();
        assertTrue(rightAnswers.containsKey(text(R.id.tv_question_text)));
        // The title is sl formatted with the question's number, 1 for the first.
        assertEquals(activity.getString(R.string.sl, 1), text(R.id.tv_question_title));

        option(false).performClick();
        assertEquals(1, GamePrefs.getWrongCount());
        assertEquals(0, GamePrefs.getRightCount());
        // Once an answer is given, the options stay disabled until the next question.
        assertFalse(quiz().findViewById(R.id.tv_answer_option1).isEnabled());
        // After a wrong answer, the next question, number 2, is up within 1.1 seconds.
        idle(1_100);
        assertEquals(activity.getString(R.string.sl, 2), text(R.id.tv_question_title));

        option(true).performClick();
        assertEquals(1, GamePrefs.getRightCount());
        assertEquals(1, GamePrefs.getContinuousRight());
        assertEquals("1/5", text(R.id.tv_answer_progress));
        // After a right answer, the next question is up within 3 seconds.
        idle(3_000);
        assertEquals(activity.getString(R.string.sl, 3), text(R.id.tv_question_title));
    }

    /** The questions come in the server's order, the first page's ten and then the page fetched ahead. */
    @Test
    public void questionsFollowPageAfterPage() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(BackendServer.DEFAULT_QUESTIONS));
        openQuiz();
        // Eleven rounds: the first page's ten, then the first question of the page fetched ahead,
        // each answered wrong to move on.
        for (int i = 0; i < 11; i++) {
            String title = lines.get(i).split("\t")[0];
            // The i-th line of the file must be the i-th question shown.
            BackendClientsTest.waitWithTheClock(() -> text(R.id.tv_question_text).equals(title));
            option(false).performClick();
        }
    }

    @Test
    public void defeatPercentRisesEveryTenRightAnswersUpToNineteen() {
        // From 8 percent with 9 right, the next right answer makes 10 and the percent becomes 9,
        // shown in tv_title through io.
        GamePrefs.setDefeatPercent(8);
        GamePrefs.setRightCount(9);
        openQuiz();
        option(true).performClick();
        assertEquals(9, GamePrefs.getDefeatPercent());
        assertEquals(activity.getString(R.string.io, 9), text(R.id.tv_title));

        idle(3_000);
        // At 19 percent with 19 right, the twentieth right answer leaves the percent at 19.
        GamePrefs.setDefeatPercent(19);
        GamePrefs.setRightCount(19);
        option(true).performClick();
        assertEquals(19, GamePrefs.getDefeatPercent());
    }

    @Test
    public void redPacketsOpenAtTheirThresholds() {
        // With 9 answers counted, clicking the static packet shows a toast of i2 formatted with 1
        // and no dialog.
        GamePrefs.setTotalCount(9);
        openQuiz();
        quiz().findViewById(R.id.iv_static_red_packet).performClick();
        assertEquals(activity.getString(R.string.i2, 1), ShadowToast.getTextOfLatestToast());
        assertFalse(showing(QuestionStaticRedPacketDialog.class));

        // At 10 the same click opens the dialog once the looper runs.
        GamePrefs.setTotalCount(10);
        quiz().findViewById(R.id.iv_static_red_packet).performClick();
        idle(100);
        assertTrue(showing(QuestionStaticRedPacketDialog.class));

        quiz().findViewById(R.id.bubble_red_packet).performClick();
        idle(100);
        assertTrue(showing(QuestionBubbleRedPacketDialog.class));
    }

    /** Closing a quiz packet shows the withdrawal guide, three times in all; tasks done yesterday don't count today. */
    @Test
    public void closingAQuizPacketShowsTheWithdrawGuideUntilItsCountIsUsed() {
        // The guide has been shown twice, so it may show once more before its count of three is
        // used.
        GamePrefs.setWithdrawGuideShownCount(2);
        AppPrefs.keepLastErrorCode(3);
        AppPrefs.keepMaxItems(3);
        // Dates the session start a day back, so the two AppPrefs values of 3 belong to yesterday
        // and do not stop the guide today.
        AppPrefs.setSessionStart(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        openQuiz();
        quiz().findViewById(R.id.bubble_red_packet).performClick();
        idle(100);
        click(QuestionBubbleRedPacketDialog.class, R.id.btn_cancel);
        click(WithdrawalFake03GuideDialog.class, R.id.iv_cancel);
        // The third showing has been counted.
        assertEquals(3, GamePrefs.getWithdrawGuideShownCount());

        quiz().findViewById(R.id.bubble_red_packet).performClick();
        idle(100);
        click(QuestionBubbleRedPacketDialog.class, R.id.btn_cancel);
        // With the count at three, closing the packet no longer brings up the guide.
        assertFalse(showing(WithdrawalFake03GuideDialog.class));
    }

    /** The quiz packet's result shows the red-packet widget tip once a day. */
    @Test
    public void aResultShowsTheWidgetTipOnceADay() {
        openQuiz();
        // The first result of the day shows the tip and the second does not; moving the cache time
        // a day back makes the next result a new day's first.
        assertTrue(aResultShowsTheWidgetTip());
        assertFalse(aResultShowsTheWidgetTip());
        AppPrefs.setCacheTtl(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
        assertTrue(aResultShowsTheWidgetTip());
    }

    private boolean aResultShowsTheWidgetTip() {
        RedPacketResultQuestionDialog.Companion.newInstance(1f, "").show(activity.getSupportFragmentManager(), "result");
        idle(100);
        click(RedPacketResultQuestionDialog.class, R.id.iv_cancel);
        // Two seconds lets the tip appear after the result is closed.
        idle(2_000);
        boolean tip = showing(WidgetTipsDialog.class);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dismisses every dialog so that the next call starts with none showing.
            if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        }
        idle(100);
        return tip;
    }

    @Test
    public void answerRedPacketOpensAtTheLimitAfterTheGuide() {
        // From a cycle count of 4, one right answer makes 5; the answer packet's dialog shows only
        // after 5 seconds of clock.
        GamePrefs.setCycleCount(4);
        openQuiz();
        option(true).performClick();
        assertEquals(5, GamePrefs.getCycleCount());
        assertFalse(showing(QuestionAnswerRedPacketDialog.class));
        idle(5_000);
        assertTrue(showing(QuestionAnswerRedPacketDialog.class));
        assertTrue(GamePrefs.getDefeatPercent() >= 7 && GamePrefs.getDefeatPercent() <= 9);
    }

    @Test
    public void quizStaysEmptyWhenTheServerFails() {
        // Stopping the server before the tab opens makes the question fetch fail.
        server.get().stop();
        showQuizTab();
        // Twenty rounds of 100 ms give two seconds of clock, with yields for the fetching threads
        // between rounds.
        for (int i = 0; i < 20; i++) {
            idle(100);
            Thread.yield();
        }
        assertEquals("", text(R.id.tv_answer_option1));
        // No answer was counted, right or wrong.
        assertEquals(0, GamePrefs.getRightCount() + GamePrefs.getWrongCount());
    }
}
