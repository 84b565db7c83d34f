/*
 * Holds a fixed set of configuration items as public static fields, each built from a key string
 * returned by StringDecoder.decode and a typed default value. Java runs every field initializer
 * once, in the order written, the first time the class is initialized, so touching any field or
 * calling init() builds all of them together. The fields are not final, so any code can replace an
 * item, and readers see whichever instance is assigned at that moment. Types are mixed throughout,
 * so a field's declared item class, not its position, tells how it holds its value.
 */
package com.kwad.sdk.core.config;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.config.item.AdExtraConfigItem;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.DefaultConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.ExtraConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem2;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.ObjectConfigItem;
import com.kwad.sdk.core.config.item.ReportConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.UrlConfigItem;
import com.kwad.sdk.core.network.ConnectionHelper;

import java.util.ArrayList;

/**
 * Final, so it cannot be subclassed; every member is static, so callers reach the items through
 * the class name rather than through an instance.
 */
public final class SdkConfigItems {

	/**
	 * Each IntConfigItem takes a key and an int default, here 20. StringDecoder.decode is called
	 * in the field initializer, so it runs once per field during class initialization and not on
	 * each later read of the field.
	 */
	public static IntConfigItem intSetting01 =
			new IntConfigItem(StringDecoder.decode(""), 20);
	public static IntConfigItem intSetting02 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	/**
	 * The one-line declarations through intSetting18 follow the same key-plus-default pattern.
	 * Their defaults are 0 or 1, except intSetting07 (200), intSetting17 (15) and intSetting18
	 * (800).
	 */
	public static IntConfigItem intSetting03 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting04 = new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting05 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting06 = new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting07 = new IntConfigItem(StringDecoder.decode(""), 200);
	public static IntConfigItem intSetting08 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting09 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting10 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting11 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting12 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting13 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting14 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting15 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting16 = new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting17 = new IntConfigItem(StringDecoder.decode(""), 15);
	public static IntConfigItem intSetting18 = new IntConfigItem(StringDecoder.decode(""), 800);

	/**
	 * Boolean items take a key and a boolean default. From here on the item types are interleaved,
	 * so check the declared type before assuming how a neighbouring field behaves.
	 */
	public static BooleanConfigItem boolSetting01 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static LongConfigItem longSetting1 =
			new LongConfigItem(StringDecoder.decode(""), 0L);
	public static BooleanConfigItem boolSetting02 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting03 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting04 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting19 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static StringConfigItem stringSetting01 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting02 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static BooleanConfigItem boolSetting05 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	/**
	 * The default passed to this ObjectConfigItem is null. objectSetting2 further down uses a
	 * different, three-argument constructor.
	 */
	public static ObjectConfigItem objectSetting1 =
			new ObjectConfigItem(StringDecoder.decode(""), null);
	/**
	 * Each ListConfigItem is handed its own new ArrayList with initial capacity 0. The three list
	 * defaults are therefore separate instances, and adding to one leaves the others unchanged.
	 */
	public static ListConfigItem listSetting1 =
			new ListConfigItem(StringDecoder.decode(""), new ArrayList<>(0));
	public static ListConfigItem listSetting2 =
			new ListConfigItem(StringDecoder.decode(""), new ArrayList<>(0));
	public static ListConfigItem listSetting3 =
			new ListConfigItem(StringDecoder.decode(""), new ArrayList<>(0));
	/**
	 * Items from here through defaultSetting use no-argument constructors, so neither a key nor a
	 * default is supplied at these lines.
	 */
	public static TipsConfigItem tipsSetting = new TipsConfigItem();
	public static ExtraConfigItem extraSetting = new ExtraConfigItem();
	public static InstallActivateReminderConfigItem installActivateReminderSetting
			= new InstallActivateReminderConfigItem();
	public static JsonConfigItem miscSetting = new JsonConfigItem();
	/**
	 * Unlike JsonConfigItem just above, JsonConfigItem2 is given its key and default explicitly.
	 */
	public static JsonConfigItem2 jsonSetting = new JsonConfigItem2(StringDecoder.decode(""), "");
	public static DefaultConfigItem defaultSetting = new DefaultConfigItem();

	public static IntConfigItem intSetting20 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting21 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting22 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	/**
	 * Of intSetting20 through intSetting26, this is the only one with a nonzero default (60).
	 */
	public static IntConfigItem intSetting23 =
			new IntConfigItem(StringDecoder.decode(""), 60);
	public static IntConfigItem intSetting24 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting25 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting26 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	/**
	 * UrlConfigItem receives only a key. No default value is passed here.
	 */
	public static UrlConfigItem urlSetting =
			new UrlConfigItem(StringDecoder.decode(""));
	public static IntConfigItem intSetting27 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting28 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting29 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting30 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting31 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting32 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting33 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting34 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting35 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static StringConfigItem stringSetting03 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting04 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting05 =
			new StringConfigItem(StringDecoder.decode(""), "");
	/**
	 * Defaults of -3 here, -1 for intSetting38 and -1f for floatSetting2 are the only negative
	 * defaults in the class.
	 */
	public static IntConfigItem intSetting36 =
			new IntConfigItem(StringDecoder.decode(""), -3);
	public static BooleanConfigItem boolSetting06 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	/**
	 * Built with no arguments, like the other special-purpose items, so its key and default are
	 * not given at this line.
	 */
	public static AdExtraConfigItem adExtraSetting = new AdExtraConfigItem();
	public static BooleanConfigItem boolSetting07 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting08 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting09 = new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting10 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting11 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting37 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting38 =
			new IntConfigItem(StringDecoder.decode(""), -1);
	public static BooleanConfigItem boolSetting12 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static StringConfigItem stringSetting06 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static IntConfigItem intSetting39 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	/**
	 * The default comes from ConnectionHelper.getDefaultUserAgent(), evaluated once during class
	 * initialization after every field above it. If that call or any decode call throws,
	 * initialization fails with ExceptionInInitializerError. Every later use of SdkConfigItems in
	 * the same class loader then gets NoClassDefFoundError.
	 */
	public static StringConfigItem stringSetting07 =
			new StringConfigItem(StringDecoder.decode(""), ConnectionHelper.getDefaultUserAgent());
	public static IntConfigItem intSetting40 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting41 =
			new IntConfigItem(StringDecoder.decode(""), 5);
	public static IntConfigItem intSetting42 =
			new IntConfigItem(StringDecoder.decode(""), 3);
	public static IntConfigItem intSetting43 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static BooleanConfigItem boolSetting13 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	/**
	 * 0.3f is stored as the nearest float, roughly 0.30000001, so an exact equality test against
	 * 0.3 as a double will not match.
	 */
	public static FloatConfigItem floatSetting1 =
			new FloatConfigItem(StringDecoder.decode(""), 0.3f);
	public static FloatConfigItem floatSetting2 =
			new FloatConfigItem(StringDecoder.decode(""), -1f);
	public static FloatConfigItem floatSetting3 =
			new FloatConfigItem(StringDecoder.decode(""), 0f);
	public static BooleanConfigItem boolSetting14 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting15 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static IntConfigItem intSetting44 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static BooleanConfigItem boolSetting16 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting45 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static BooleanConfigItem boolSetting17 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting18 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	/**
	 * 50 * 1024 is evaluated in int arithmetic (51,200), then multiplied by the long 1024L, giving
	 * 52,428,800 as a long. That value fits in an int as well, so no overflow occurs at any step.
	 */
	public static LongConfigItem longSetting2 =
			new LongConfigItem(StringDecoder.decode(""), 50 * 1024 * 1024L);
	/**
	 * The three-argument ObjectConfigItem constructor takes the key, a string default and a
	 * trailing false flag. The flag's effect is defined inside ObjectConfigItem, not here.
	 */
	public static ObjectConfigItem objectSetting2 =
			new ObjectConfigItem(StringDecoder.decode(""), "", false);
	public static LongConfigItem longSetting3 =
			new LongConfigItem(StringDecoder.decode(""), 1000L);
	public static IntConfigItem intSetting46 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting47 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static BooleanConfigItem boolSetting19 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting20 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting48 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	public static IntConfigItem intSetting49 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	/**
	 * ReportConfigItem, like the other no-argument items, supplies its own key and default.
	 */
	public static ReportConfigItem reportSetting = new ReportConfigItem();
	public static IntConfigItem intSetting50 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	/**
	 * This is the only LongConfigItem built with just a key, so its default is whatever that
	 * one-argument constructor assigns.
	 */
	public static LongConfigItem longSetting4 =
			new LongConfigItem(StringDecoder.decode(""));
	public static IntConfigItem intSetting51 =
			new IntConfigItem(StringDecoder.decode(""), 100);
	public static FloatConfigItem floatSetting4 =
			new FloatConfigItem(StringDecoder.decode(""), 1.0f);
	public static IntConfigItem intSetting52 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting53 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting54 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static StringConfigItem stringSetting08 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting09 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting10 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static BooleanConfigItem boolSetting21 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static StringConfigItem stringSetting11 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static IntConfigItem intSetting55 =
			new IntConfigItem(StringDecoder.decode(""), 1);
	/**
	 * The largest int default in the class is 2500. Next is 800 for intSetting18.
	 */
	public static IntConfigItem intSetting56 =
			new IntConfigItem(StringDecoder.decode(""), 2500);
	public static BooleanConfigItem boolSetting22 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting23 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting57 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static StringConfigItem stringSetting12 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting13 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static StringConfigItem stringSetting14 =
			new StringConfigItem(StringDecoder.decode(""), "");
	/**
	 * This is the only DoubleConfigItem. Its default of 1.0d is exactly representable.
	 */
	public static DoubleConfigItem doubleSetting =
			new DoubleConfigItem(StringDecoder.decode(""), 1.0d);
	public static BooleanConfigItem boolSetting24 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting25 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting26 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting27 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting28 =
			new BooleanConfigItem(StringDecoder.decode(""), true);
	public static BooleanConfigItem boolSetting29 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static BooleanConfigItem boolSetting30 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static IntConfigItem intSetting58 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static IntConfigItem intSetting59 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	public static BooleanConfigItem boolSetting31 =
			new BooleanConfigItem(StringDecoder.decode(""), false);
	public static StringConfigItem stringSetting15 =
			new StringConfigItem(StringDecoder.decode(""), "");
	public static IntConfigItem intSetting60 =
			new IntConfigItem(StringDecoder.decode(""), 0);
	/**
	 * Like the earlier list items, listSetting4 gets a fresh zero-capacity ArrayList of its own,
	 * so it shares no state with listSetting1 to listSetting3.
	 */
	public static ListConfigItem listSetting4 =
			new ListConfigItem(StringDecoder.decode(""), new ArrayList<>(0));
	public static IntConfigItem intSetting61 =
			new IntConfigItem(StringDecoder.decode(""), 1);

	/**
	 * The empty body is still useful. Calling a static method triggers class initialization if it
	 * has not yet happened, so init() forces every field initializer above to run, including each
	 * decode call and getDefaultUserAgent(). Later calls do nothing, because a class initializes
	 * only once.
	 */
	public static void init() {
	}
}
