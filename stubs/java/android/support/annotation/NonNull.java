// Stand-in for the support library's android.support.annotation.NonNull (on ARouter's parameters).
package android.support.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
