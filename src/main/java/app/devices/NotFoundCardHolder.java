/*
 * Holds one k0.b_2 wrapper around MotorCardContent.cardLambda, which the static block assigns.
 */
package app.devices;

public abstract class NotFoundCardHolder {


    static {
        MotorCardContent notFoundCard = MotorCardContent.cardLambda;
        notFoundCardLambda = new k0.b_2(-1788345826, false, notFoundCard);
    }

    public static final k0.b_2 notFoundCardLambda;
}
