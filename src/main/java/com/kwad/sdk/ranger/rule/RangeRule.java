/*
 * Describes, as a JSON-mapped model, a rule that names a hook by class, method and name, carries a
 * fixed value or a group of parameters, and may chain to a next rule. ParamGroup.getArgs turns its
 * ParamItem list into an argument array by asking each item for its value. A ParamItem yields its
 * value in one of two ways. When both valueClass and elementClass are empty, it builds an object
 * of className by reflection and fills its fields from child items, recursively. Otherwise it
 * parses valueText, or each of elementTexts, into a boxed number, Boolean or String.
 */
package com.kwad.sdk.ranger.rule;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

@KsJson
public class RangeRule extends BaseJsonModel {
    public static final String TAG = StringDecoder.decode("") + RangeRule.class.getSimpleName();

    public boolean enabled;

    @NonNull
    public String hookName;
    public String hookClass;
    public String hookMethod;

    public Object fixedValue;

    public ParamGroup paramGroup;

    /**
     * Chained rule; isEmpty follows this chain recursively to its end.
     */
    public RangeRule nextRule;

    /**
     * 固定值、类名、方法名和名称都为空，
     * 且参数组和下一条规则都不存在或为空时，
     * 认为当前范围规则为空
     *
     * @return 该范围规则是否为空
     */
    public final boolean isEmpty() {
        // Beyond what the doc comment states, enabled plays no part here, and the check recurses
        // down the whole nextRule chain. Example: a blank rule whose nextRule has hookName set
        // returns false.
        if (fixedValue == null && TextUtils.isEmpty(hookClass) && TextUtils.isEmpty(hookMethod) && TextUtils.isEmpty(hookName)) {
            if (paramGroup == null || paramGroup.isEmpty()) {
                return nextRule == null || nextRule.isEmpty();
            }
        }
        return false;
    }

    @KsJson
    public static class ParamGroup extends BaseJsonModel {
        public String name;
        public boolean optional;
        /**
         * args counts only toward isEmpty; getArgs builds its array from items and never reads
         * this field.
         */
        public Object[] args;
        public List<ParamItem> items;

        public final boolean isEmpty() {
            // optional plays no part in emptiness; the group is empty only when name, items and
            // args are all absent.
            return TextUtils.isEmpty(name) && (items == null || items.isEmpty()) && args == null;
        }

        /**
         * Returns null, not an empty array, when there are no items. Otherwise it returns one slot
         * per item in list order, and a slot is null when that item's value could not be built or
         * parsed.
         */
        public final Object[] getArgs() {
            if (items == null || items.isEmpty()) {
                return null;
            }
            Object[] objects = new Object[items.size()];
            for (int i = 0; i < items.size(); i++) {
                objects[i] = items.get(i).getValue();
            }
            return objects;
        }
    }

    @KsJson
    public static class ParamItem extends BaseJsonModel {
        public String className;
        public String fieldName;
        public Object target;

        public String valueClass;
        public String valueText;

        public String elementClass;
        public List<String> elementTexts;
        public List<Object> elements;

        /**
         * Starts as an empty list and is read only by createTarget, to fill fields of the
         * constructed object.
         */
        public List<ParamItem> children = new ArrayList<>();

        /**
         * Instantiates className through ReflectUtils.newInstance. For each child, it points
         * child.target at the new object and sets the field named child.fieldName to the child's
         * own value, which may itself be a nested object. A failing child is logged and skipped,
         * so the other fields are still set. A failure in instantiation is logged and yields null.
         */
        private Object createTarget() {
            Object result = null;
            try {
                if (TextUtils.isEmpty(className)) {
                    AdLogger.w(TAG, StringDecoder.decode(""));
                    return null;
                }
                result = ReflectUtils.newInstance(className);
                AdLogger.d(TAG, StringDecoder.decode("") + className + StringDecoder.decode("") + result);
                if (children != null && !children.isEmpty()) {
                    for (ParamItem child : children) {
                        // child.target is overwritten on every call, so it always refers to the
                        // object built most recently by this parent.
                        child.target = result;

                        AdLogger.d(TAG, StringDecoder.decode("") + child.target);
                        try {
                            Object value = child.getValue();
                            ReflectUtils.setField(child.target, child.fieldName, value);
                        } catch (Exception e) {
                            AdLogger.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                }
            } catch (Exception e) {
                AdLogger.d(TAG, Log.getStackTraceString(e));
            }
            AdLogger.d(TAG, StringDecoder.decode("") + result);
            return result;
        }

        /**
         * With no elementClass, the result is a single scalar parsed from valueText by valueClass.
         * Otherwise elements is rebuilt on each call by parsing every text with elementClass.
         * Texts that parse to null are dropped, so the list can be shorter than elementTexts.
         * Example: class java.lang.Integer with texts 1, x, 3 gives [1, 3]. elementTexts must be
         * non-null when elementClass is set.
         */
        private Object resolveList() {
            if (TextUtils.isEmpty(elementClass)) {
                return parseValue(valueClass, valueText);
            }
            elements = new ArrayList<>();
            for (String elementText : elementTexts) {
                Object value = parseValue(elementClass, elementText);
                if (value != null) {
                    elements.add(value);
                }
            }
            return elements;
        }

        /**
         * valueType must be a fully qualified name loadable by Class.forName. Only boxed Integer,
         * Long, Float, Boolean, Double and String are recognised; any other class yields null.
         * Lookup and number-format failures are logged and also yield null. Boolean.parseBoolean
         * never throws and gives false for any text other than true, ignoring case.
         */
        private static Object parseValue(String valueType, String text) {
            Object result = null;
            try {
                @SuppressWarnings("rawtypes") Class klass = Class.forName(valueType);
                if (klass == Integer.class) {
                    result = Integer.parseInt(text);
                } else if (klass == Long.class) {
                    result = Long.parseLong(text);
                } else if (klass == Float.class) {
                    result = Float.parseFloat(text);
                } else if (klass == Boolean.class) {
                    result = Boolean.parseBoolean(text);
                } else if (klass == Double.class) {
                    result = Double.parseDouble(text);
                } else if (klass == String.class) {
                    result = text;
                }
            } catch (Exception e) {
                AdLogger.w(TAG, Log.getStackTraceString(e));
            }
            return result;
        }

        /**
         * Only when both valueClass and elementClass are empty is an object built from className.
         * If either is set, the text path runs, and inside it elementClass takes precedence over
         * valueClass.
         */
        public final Object getValue() {
            if (TextUtils.isEmpty(valueClass) && TextUtils.isEmpty(elementClass)) {
                return createTarget();
            }
            return resolveList();
        }
    }
}
