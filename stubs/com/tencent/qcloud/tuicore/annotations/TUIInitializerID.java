// Stand-in for TUIKit's @TUIInitializerID: the id other initializers name as a dependency.
package com.tencent.qcloud.tuicore.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TUIInitializerID {
    String value();
}
