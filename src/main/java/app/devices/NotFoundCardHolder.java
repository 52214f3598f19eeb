/*
 * Holds one ComposableLambda wrapper around MotorCardContent.cardLambda, which the static block assigns.
 */
package app.devices;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotFoundCardHolder {


    static {
        MotorCardContent notFoundCard = MotorCardContent.cardLambda;
        notFoundCardLambda = ComposableLambdaKt.composableLambdaInstance(-1788345826, false, notFoundCard);
    }

    public static final ComposableLambda notFoundCardLambda;
}
