/*
 * Builds, once at class initialization, ComposableLambda wrappers around the exit-button and online-item
 * MotorCardContent instances, each with its own integer key.
 */
package app.devices;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeComposables {
    public static final ComposableLambda exitButtonLambda;
    public static final ComposableLambda onlineItemLambdaHolder;

    static {
        MotorCardContent lambda = MotorCardContent.outlinedButtonLambda;
        exitButtonLambda = ComposableLambdaKt.composableLambdaInstance(1497010612, false, lambda);
        lambda = MotorCardContent.onlineItemLambda;
        onlineItemLambdaHolder = ComposableLambdaKt.composableLambdaInstance(688315093, false, lambda);
    }
}
