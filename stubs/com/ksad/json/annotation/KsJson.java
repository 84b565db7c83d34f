// Stand-in for the ad SDK's annotation marking a JSON model whose reader is generated (its readers are in core/json, core/b/a).
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface KsJson {
}
