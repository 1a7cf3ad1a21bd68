/*
 * Builds a 1080×1920 physics world and a ball, ages the ball by moving lastTs back, and checks
 * three things: growBall enlarges the ball from half its radius towards full size, it switches
 * STATUS_INIT to STATUS_NORMAL once the ball is full, and the body's fixture radius stays equal to
 * the current radius in meters.
 */
package com.michael.xx.bubblegame;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubbleViewTest {

    @Test
    public void aBubbleGrowsToItsFullSizeAndItsCollisionCircleFollows() {
        BubbleView view = new BubbleView(RuntimeEnvironment.getApplication());
        JboxImpl physics = new JboxImpl(1f);
        physics.setSize(1080, 1920);
        physics.createWorld();
        Ball ball = new Ball(1080, 1920, new View(RuntimeEnvironment.getApplication()), true);
        ball.setBody(physics.createBody(ball));
        // A new ball starts at half its radius.
        assertEquals(ball.radius / 2, ball.getCurRadius());

        // growBall measures the age from lastTs, the time the ball was made
        ball.lastTs -= 1000;
        view.growBall(ball);
        // One second old, the ball is still growing: it keeps STATUS_INIT, and its fixture already
        // follows the radius it has reached so far.
        assertEquals(Ball.STATUS_INIT, ball.getStatus());
        assertEquals(physics.toMeters(ball.getCurRadius()), ball.getBody().m_fixtureList.getShape().m_radius, 1e-6);

        // Moving lastTs back another 10 seconds makes the ball 11 seconds old, and by then it must
        // have reached its full radius.
        ball.lastTs -= 10_000;
        view.growBall(ball);
        assertEquals(ball.radius, ball.getCurRadius());
        assertEquals(Ball.STATUS_NORMAL, ball.getStatus());
        assertEquals(physics.toMeters(ball.radius), ball.getBody().m_fixtureList.getShape().m_radius, 1e-6);
        // One world step after the resize must run without throwing.
        physics.step();
    }
}
