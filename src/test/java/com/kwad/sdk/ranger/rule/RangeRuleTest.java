/*
 * Checks how a rule's parameter group turns its items into call arguments, in item order. A typed
 * value is parsed from its text, and a list has each element parsed by its element class. An
 * object is made from its class name, with each child item assigned to the field it names.
 */
package com.kwad.sdk.ranger.rule;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** A rule's parameters are built from their texts: a typed value, a list of values, an object with fields set. */
@RunWith(RobolectricTestRunner.class)
public class RangeRuleTest {

    /**
     * A leaf item: the class to parse into and the text to parse.
     */
    private static RangeRule.ParamItem value(String type, String text) {
        RangeRule.ParamItem item = new RangeRule.ParamItem();
        item.valueClass = type;
        item.valueText = text;
        return item;
    }

    @Test
    public void buildsArgumentsFromTheirTexts() {
        RangeRule.ParamItem list = new RangeRule.ParamItem();
        list.elementClass = "java.lang.Long";
        list.elementTexts = Arrays.asList("1", "2");
        RangeRule.ParamItem point = new RangeRule.ParamItem();
        point.className = "android.graphics.Point";
        RangeRule.ParamItem x = value("java.lang.Integer", "3");
        x.fieldName = "x";
        // The child's fieldName x tells the builder which field of the new Point receives the
        // parsed 3.
        point.children = Collections.singletonList(x);

        RangeRule.ParamGroup group = new RangeRule.ParamGroup();
        group.items = Arrays.asList(value("java.lang.Integer", "7"), list, point);
        Object[] args = group.getArgs();
        // The arguments are boxed: 7 comes back as Integer, while the list holds Long 1L and 2L
        // because its element class is Long, and a list of Integer 1 and 2 would not equal it.
        assertEquals(7, args[0]);
        assertEquals(Arrays.asList(1L, 2L), args[1]);
        assertEquals(3, ((Point) args[2]).x);
    }
}
