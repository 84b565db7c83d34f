/*
 * Stores one serialized page in the RedPacketConfig cache and asks a view model built with 10 for
 * page 1, passing true. It then polls until the live data holds a value. Each round sleeps and
 * then drains the main looper, so a value posted to the main thread from other work can be
 * delivered.
 */
package com.pelvivel.superpower.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cloud.step.walk.JsonUtils;
import com.cloud.step.walk.QuestionItem;
import com.cloud.step.walk.QuestionListResult;
import com.cloud.step.walk.RedPacketConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The quiz reads its cached page of questions back from JSON and hands it to the screen. */
@RunWith(RobolectricTestRunner.class)
public class GameQuestionViewModelTest {

    @Test
    public void cachedPageReachesTheScreen() throws Exception {
        QuestionItem item = new QuestionItem();
        item.id = 42;
        item.rightAnswer = "a";
        QuestionListResult page = new QuestionListResult();
        page.page = 1;
        page.list = Collections.singletonList(item);
        RedPacketConfig.setCache(JsonUtils.toJson(page));

        GameQuestionViewModel model = new GameQuestionViewModel(10);
        model.requestGameQuestions(true, 1);
        // At most 200 rounds of 10 ms, about two seconds; the null check ends the wait as soon as
        // a value lands.
        for (int i = 0; i < 200 && model.getCurrentGameQuestionList().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        QuestionListResult shown = model.getCurrentGameQuestionList().getValue();
        // If nothing arrived in time, the loop ends with null and this check fails.
        assertNotNull(shown);
        assertEquals(42, shown.list.get(0).id);
        assertEquals("a", shown.list.get(0).rightAnswer);
    }
}
