package com.michael.xx.bubblegame;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.Log;
import android.view.View;

import java.util.LinkedList;

import org.jbox2d.dynamics.Body;

/**
 * A simple ball with some properties.
 * The collision with the walls must be treated manually,
 * this class provides the suggested velocity
 */
public class Ball {
    private static final String TAG = "Ball";

    public static final int STATUS_INIT = 0;
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_DESTROY = 2;

    private Point circle; //center position
    public int radius;
    public int curRadius;
    public int status = STATUS_INIT;
    private int angle; //direction in degrees
    private int speed; //pixels per second
    public long lastTs; //from which the diameter of the circle must be updated.
    private int containerWidth; //the width of the circle constraint (walls)
    private int containerHeight; // the height of the circle constraint (walls)
    private double velocityX;//the x component of the velocity in pixels per second
    private double velocityY;// the y component of the velocity in pixels per second
    private android.view.View view; //optional view related with the Ball
    private LinkedList<Ball> collidedBalls = new LinkedList<>();//collided balls which are smashed together
    private Body body;

    /**
     * Radius is random, scaled by display density. A ball created at full size still starts in
     * STATUS_INIT; the first growth pass clamps it and moves it to STATUS_NORMAL.
     */
    public Ball(int containerWidth, int containerHeight, View view, boolean isNormal) {
        //verify the pixel density of the device
        final float scale = Resources.getSystem().getDisplayMetrics().density;

        //initialize some properties with random values
        radius = (int) (Math.random() * 20) + 40; //Since the minimum value of random is 0, radius is 40-60
        // The compound assignment truncates the scaled value back to int, e.g. 50 at density 2.75
        // gives 137.
        radius *= scale;
        if (isNormal) {
            this.curRadius = radius / 2;
        } else {
            this.curRadius = radius;
        }
        int x = (int) (Math.random() * containerWidth);
        int y = (int) (Math.random() * containerHeight);
        circle = new Point(x, y);
        angle = (int) (Math.random() * 360);//random range 0-360
        lastTs = System.currentTimeMillis();
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        // At density 3 the speed is 3 px/s; the int cast drops any fraction.
        speed = (int) (1 * scale);// speed*density
        updateVelocity();
        this.view = view;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Grows the ball while it is initializing and moves its center along the velocity vector.
     */
    public void  update() {
        //We must update the position according to the time passed
        //the step for moving is a fraction of the velocity
        if (status==STATUS_DESTROY) {
            return;
        }
        long curTime = System.currentTimeMillis();
        long deltaTime = curTime - lastTs;
        if (status == STATUS_INIT) {
            // The compound assignment truncates each increment: 16 ms adds 1.6, stored as 1.
            this.curRadius += 0.1 * deltaTime;
        }
        if (this.curRadius >= this.radius) {
            this.curRadius = radius;
            status = STATUS_NORMAL;
        }
        circle.x += (int) (velocityX * 0.06);
        circle.y += (int) (velocityY * 0.06);
        lastTs = curTime;
    }

    public Point getCircle() {
        return circle;
    }

    public android.view.View getView() {
        return view;
    }

    /**
     * Verifies collision with the container walls. If collide, the angle is changed
     */
    public void computeCollideWithRect() {
        int minX = circle.x - curRadius;
        int minY = circle.y - curRadius;
        int maxX = circle.x + curRadius;
        int maxY = circle.y + curRadius;

        // Each wall test also checks the velocity sign, so a ball still overlapping a wall but
        // already moving away is not flipped back.
        if ((minX < 0 && velocityX <= 0)) { //touched left
            rebound(0);
        }

        if ((maxX > containerWidth && velocityX >= 0)) { //touched right
            rebound(0);
        }

        if ((minY < 0 && velocityY < 0)) { //touched top
            rebound(90);
        }

        if ((maxY > containerHeight && velocityY > 0)) {//touched bottom
            rebound(90);
        }
    }

    /**
     * Uses the angle and the velocity to calculate the x and y components of the new velocity vector
     */
    private void updateVelocity() {
        //using the vectorial components, calculate velocity vector
        //convert degree to rad, cos receive rad as param
        double rad = ((double) angle / 180) * 3.14;
        // Y is negated because screen y grows downward, so 90 degrees points up: angle 0 gives
        // (speed, 0), angle 90 about (0, -speed).
        velocityX = Math.cos(rad) * speed;
        velocityY = -Math.sin(rad) * speed;
    }

    /**
     * Changes the angle of the ball after a collision based on the normal vector.
     *
     * @param degrees the angle of the surface the ball rebounds from
     */
    private void rebound(int degrees) {
        int normal = degrees;
        int oppAngle = reflectAngle(angle);
        // Of the two normal directions, degrees and degrees+180, keep the one within 90 degrees of
        // the reversed heading so the mirror lands on the correct side.
        int diff = Math.abs(oppAngle - normal);
        //use the smaller angle between the two directions
        if (diff > 180) {
            diff = 360 - diff;
        }
        if (diff > 90) {
            normal = reflectAngle(normal);
        }
        // Mirror across the normal: heading 30 at the right wall gives opposite 210, diff 150,
        // normal 180, result 360 - 210 = 150, moving left and still up.
        angle = 2 * normal - oppAngle;
        // 2*normal - oppAngle spans about -359 to 540, so shift negatives and then wrap into
        // 0-359.
        if (angle < 0) {
            angle += 360;
        }

        angle = angle % 360;
        updateVelocity();
    }

    /**
     * Opposte of the angle to simulate the reflection
     */
    private int reflectAngle(int angle) {

        return (angle + 180) % 360;
    }

    public int getAngle() {
        return angle;
    }

    public double getVelocity_x() {
        return velocityX;
    }

    public double getVelocity_y() {
        return velocityY;
    }

    public void computeCollide(Ball other) {
        int allRadius = other.getCurRadius() + this.getCurRadius();
        int distance = distanceTo(other.getCircle());
        // Separated pairs leave the list so their next contact can rebound again.
        if (distance > allRadius) {
            collidedBalls.remove(other);
            return;
        }
        // While two balls keep overlapping they rebound only once; the pair is recorded only in
        // this ball's list.
        if (collidedBalls.contains(other)) {
            return;
        }
        int diffX = Math.abs(other.getCircle().x - this.circle.x);
        int diffY = Math.abs(other.getCircle().y - this.circle.y);
        int verticalAngle=90;
        if (diffX!=0) {
            // Absolute differences keep the result in 0-90 degrees, measured from horizontal.
            verticalAngle = (int) Math.toDegrees(Math.atan2(diffY, diffX));
        }
        Log.i(TAG, "computeCollide() called with: angle = [" + this.angle + "] other angle = [" + other.angle+" verticalAngle =["+verticalAngle);
        this.rebound(verticalAngle);
        other.rebound(verticalAngle);
        collidedBalls.add(other);
    }

    private int distanceTo(Point o) {
        int diffX = Math.abs(o.x - this.circle.x);
        int diffY = Math.abs(o.y - this.circle.y);
        // Truncated to int, and the test above uses strict greater-than, so exactly touching
        // counts as a collision.
        int distance = (int) Math.sqrt(diffX*diffX+diffY*diffY);
        return distance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRadius() {
        return radius;
    }

    public int getCurRadius() {
        return curRadius;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "Ball{" +
                "circle=" + circle +
                ", radius=" + radius +
                ", curRadius=" + curRadius +
                ", status=" + status +
                ", angle=" + angle +
                ", velocity=" + speed +
                ", lastTs=" + lastTs +
                ", containerWidth=" + containerWidth +
                ", containerHeight=" + containerHeight +
                '}';
    }
}
