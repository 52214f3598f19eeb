/*
 * Builds, once at class initialization, k0.b_2 wrappers around the exit-button and online-item
 * MotorCardContent instances, each with its own integer key.
 */
package app.devices;

public abstract class HomeComposables {
    public static final k0.b_2 exitButtonLambda;
    public static final k0.b_2 onlineItemLambdaHolder;

    static {
        MotorCardContent lambda = MotorCardContent.outlinedButtonLambda;
        exitButtonLambda = new k0.b_2(1497010612, false, lambda);
        lambda = MotorCardContent.onlineItemLambda;
        onlineItemLambdaHolder = new k0.b_2(688315093, false, lambda);
    }
}
