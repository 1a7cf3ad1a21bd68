/*
 * Hosts the bubble views on top of a JBox2D world owned by JboxImpl and keeps them in step with
 * it. checkSizeAndStart polls until the view has a size, then runs once per animation frame: it
 * creates the world on the first pass, steps it, tops the ball list up to bubbleCount, and moves
 * and grows each view to match its body. Clicking a fully grown bubble pops it, which destroys its
 * body, fades the view out and drops it from the list, so the next frame adds a replacement.
 */
package com.michael.xx.bubblegame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.jbox2d.dynamics.Body;

/**
 * The BubbleView is a container and manager for the balls that are animating
 */
public class BubbleView extends FrameLayout {
    private static final String TAG = "BubbleView";
    /**
     * Every entry has a body in the physics world and a child view in this layout. Entries leave
     * the list only through popBubble.
     */
    ArrayList<Ball> balls = new ArrayList<>();
    int bubbleCount = 8;
    int viewWidth = 0;
    int viewHeight = 0;
    /**
     * Stays false while the first batch is created, so those balls start at full radius. Balls
     * added later start at half radius and grow.
     */
    private boolean ready;
    private JboxImpl physics;
    private BubbleClickListener listener;

    public BubbleView(Context context) {
        super(context);
        initView();
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setListener(BubbleClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        physics = new JboxImpl(getResources().getDisplayMetrics().density);
        checkSizeAndStart();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The walls are built from this size inside createWorld, which builds the world only once,
        // so later size changes do not move them.
        physics.setSize(w, h);
    }

    /**
     * Loop until size is available for checkSizeAndStart
     */
    private void checkSizeAndStart() {
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (viewWidth > 0 && viewHeight > 0) {
            physics.createWorld();
            physics.step();
            // Refills the list every frame, so each popped bubble is replaced on the next pass.
            while (balls.size() < bubbleCount) {
                addBubble();
            }
            ready = true;
            updateBubbles();
            // keep calculating
            postOnAnimation(() -> checkSizeAndStart());
        } else {
            // Keeps retrying every 200 ms while the width or height is still 0, because the walls
            // and random ball positions need a real size.
            postOnAnimationDelayed(() -> checkSizeAndStart(), 200);
        }
    }

    /**
     * updates the coordinates of the ball, to determine new locations
     */
    private void updateBubbles() {
        //move the balls
        for (int i = 0; i < balls.size(); i++) {
            Ball ball = balls.get(i);
            positionView(ball);
            growBall(ball);
        }
        this.requestLayout();
    }

    private void positionView(Ball ball) {
        LayoutParams layoutParams = (LayoutParams) ball.getView().getLayoutParams();
        layoutParams.width = ball.getCurRadius() * 2;
        layoutParams.height = ball.getCurRadius() * 2;
        // The body position is the ball's center in meters, so the margin is that center in pixels
        // minus the radius. For example, 4 m becomes 200 px, and with a radius of 50 the left
        // margin is 150.
        layoutParams.leftMargin = (int) physics.toPixels(ball.getBody().getPosition().x) - ball.getCurRadius();
        layoutParams.topMargin = (int) physics.toPixels(ball.getBody().getPosition().y) - ball.getCurRadius();
        ball.getView().setLayoutParams(layoutParams);
    }

    public void growBall(Ball ball) {
        long curTime = System.currentTimeMillis();
        long deltaTime = curTime - ball.lastTs;
        if (ball.getStatus() == Ball.STATUS_INIT) {
            // The radius grows by 0.006 px for each millisecond since ball.lastTs. Once it reaches
            // full size, the status becomes NORMAL, which allows the bubble to be clicked.
            ball.curRadius += 0.006 * deltaTime;
            if (ball.curRadius >= ball.radius) {
                ball.curRadius = ball.radius;
                ball.status = Ball.STATUS_NORMAL;
            }
            // Keeps the collision circle the same size as the drawn bubble while it grows.
            ball.getBody().m_fixtureList.getShape().m_radius = physics.toMeters(ball.getCurRadius());
        }
    }

    /**
     * Creates a moving ball view and calculates the necessary movements
     */
    private void addBubble() {
        View bubble = new View(getContext());
        bubble.setBackgroundResource(R.drawable.pic_paopao);
        Ball ball = new Ball(viewWidth, viewHeight, bubble, ready);
        bubble.setOnClickListener((v) -> {
            //only handle action when bubble is in normal
            if (ball.getStatus() == Ball.STATUS_NORMAL) {
                //yep,destroy it
                popBubble(ball);
            }
        });
        Body circleBody = physics.createBody(ball);
        ball.setBody(circleBody);

        // Uses the radius rather than the diameter here, but positionView resets the size in the
        // updateBubbles call that follows in the same pass.
        LayoutParams layoutParams = new LayoutParams(ball.getCurRadius(), ball.getCurRadius());
        addView(bubble, layoutParams);
        Log.i(TAG, "layoutBubble: " + ball);
        balls.add(ball);
    }

    private void popBubble(Ball ball) {
        if (listener != null) {
            listener.onPop();
        }
        // Leaving NORMAL stops further clicks from popping this ball twice and stops growBall from
        // touching the destroyed body.
        ball.setStatus(Ball.STATUS_DESTROY);
        physics.destroyBody(ball.getBody());
        ball.curRadius *= 1.1;
        ball.getView().setBackgroundResource(R.drawable.pic_paopao_polie);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setFillAfter(true);
        // setFillAfter keeps the view at zero alpha until onAnimationEnd removes it.
        alphaAnimation.setDuration(1000);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView(ball.getView());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ball.getView().startAnimation(alphaAnimation);
        // Must happen in the same call as destroyBody, so that positionView never reads a body
        // that is no longer in the world.
        balls.remove(ball);
    }

    public interface BubbleClickListener {
        void onPop();
    }
}
