/*
 * Checks how ScanResultActivity turns a JSON recognition answer into its panels, with cases for
 * each identify type from 0 to 5. Each page is built without going through its lifecycle. show
 * sets the private type and answer fields by reflection and calls setScanResult directly, and view
 * reads widgets through the page's private binding. The tests assert the text and visibility the
 * page sets for well-formed answers, for a person count of zero and for a string that is not JSON.
 */
package com.pelvivel.superpower.scan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cloud.step.walk.R;
import com.pelvivel.superpower.scan.ui.ScanResultActivity;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The result page parses the recogniser's answer for each type and shows that result's panel alone (the panels start
 * hidden). Its three extras share one hidden key, so no intent can carry both type and answer: they are set on the
 * page as its start would set them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanResultActivityTest {
    /** The page's view bound as the page shows it. */
    private static View view(ScanResultActivity page, int id) throws Exception {
        // getBinding is private, so it is called by reflection; views are looked up under the
        // binding's root because the activity was never set up and has no content view of its own.
        Method binding = ScanResultActivity.class.getDeclaredMethod("getBinding");
        binding.setAccessible(true);
        return ((ViewBinding) binding.invoke(page)).getRoot().findViewById(id);
    }

    private static String text(ScanResultActivity page, int id) throws Exception {
        return ((TextView) view(page, id)).getText().toString();
    }

    private static ScanResultActivity show(int type, String answer) throws Exception {
        // get() without setup runs no lifecycle callback, so nothing but the steps below prepares
        // the page.
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class).get();
        Field currentType = ScanResultActivity.class.getDeclaredField("currentType");
        currentType.setAccessible(true);
        currentType.set(page, type);
        Field scanResult = ScanResultActivity.class.getDeclaredField("scanResult");
        scanResult.setAccessible(true);
        scanResult.set(page, answer);
        // Invoked only after both fields are set, since they are the inputs the test gives it.
        Method set = ScanResultActivity.class.getDeclaredMethod("setScanResult");
        set.setAccessible(true);
        set.invoke(page);
        return page;
    }

    @Test
    public void eachTypeIsParsed() throws Exception {
        // A score of 0.93 is expected to show as similarity 93; the answer carries no picture, so
        // iv_default stays hidden.
        ScanResultActivity animal = show(0, "{\"log_id\":1,\"result\":[{\"score\":\"0.93\",\"name\":\"cat\",\"baike_info\":{\"description\":\"pet\"}}]}");
        assertEquals(View.VISIBLE, view(animal, R.id.cl_default).getVisibility());
        assertEquals(View.GONE, view(animal, R.id.iv_default).getVisibility()); // no picture in the answer
        assertEquals("cat", text(animal, R.id.tv_default_name));
        assertEquals("93", text(animal, R.id.tv_default_similarity));
        assertEquals("pet", text(animal, R.id.tv_default_detail));
        // Types 1 and 4 take the same answer shape as type 0: the name rose, and a score of 0.5
        // shown as 50.
        String named = "{\"result_num\":1,\"log_id\":1,\"result\":[{\"score\":\"0.5\",\"name\":\"rose\",\"baike_info\":{}}]}";
        assertEquals("rose", text(show(1, named), R.id.tv_default_name));
        assertEquals("50", text(show(4, named), R.id.tv_default_similarity));
        // Type 2 shows person_num as the count, here 3.
        assertEquals("3", text(show(2, "{\"log_id\":1,\"person_num\":3,\"image\":\"\"}"), R.id.tv_count));
        // Type 3 puts each words entry on its own line, giving a then b, even though
        // words_result_num says 1, so the text follows the array rather than the count.
        assertEquals("a\nb", text(show(3, "{\"words_result\":[{\"words\":\"a\"},{\"words\":\"b\"}],\"words_result_num\":1,\"log_id\":1}"),
                R.id.tv_text));
        // Type 5 fills the car panel from color_result and from the first result's name, year and
        // score, with 0.8 shown as 80.
        ScanResultActivity car = show(5, "{\"color_result\":\"red\",\"result\":[{\"year\":\"2020\",\"name\":\"sedan\",\"score\":\"0.8\"}],\"log_id\":1}");
        assertEquals("sedan", text(car, R.id.tv_car_name));
        assertEquals("red", text(car, R.id.tv_car_color));
        assertEquals("2020", text(car, R.id.tv_car_listed_year));
        assertEquals("80", text(car, R.id.tv_car_similarity));
    }

    @Test
    public void noPersonOrAnUnreadableAnswerShowsNothingFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A person count of 0 counts as nothing found: the title is ix followed by v7, the
        // no-content panel shows and every result panel stays hidden.
        ScanResultActivity none = show(2, "{\"log_id\":1,\"person_num\":0}");
        assertEquals(context.getString(R.string.ix) + context.getString(R.string.v7), text(none, R.id.tv_no_scan_title));
        assertEquals(View.VISIBLE, view(none, R.id.cl_scan_no_content).getVisibility());
        for (int panel : new int[] {R.id.cl_default, R.id.cl_count, R.id.cl_text, R.id.cl_car}) {
            assertEquals(View.GONE, view(none, panel).getVisibility());
        }
        // An answer that does not parse gives a title that also starts with ix but is followed by
        // s6 instead.
        assertEquals(context.getString(R.string.ix) + context.getString(R.string.s6), text(show(5, "not json"), R.id.tv_no_scan_title));
    }
}
