package com.michael.xx.bubblegame;

import java.util.Random;

import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

/**
 * In this class a JBox2d physics world is created for the view.
 * Everything is represented in meters in the engine,
 * so to get a coordinate in pixels, multiply by the pixel/meter rate
 */
public class JboxImpl {
    /**
     * Fixed step: each step() call advances this much however long the frame took.
     */
    private float timeStep = 1f / 60; //60fps
    private int velocityIterations = 5;
    private int positionIterations = 20;
    /**
     * The constructor overwrites this with the display density, which becomes every fixture's mass
     * density.
     */
    private float density = 0.5f;
    /**
     * 50 px = 1 m, so a 1000 px wide view is 20 m.
     */
    private float pixelsPerMeter = 50; //convenient scale 50 pixes per meter
    private final Random random = new Random();
    private World world;
    private int width;
    private int height;

    public JboxImpl(float density) {
        this.density = density;
    }

    public void setSize(int w, int h) {
        this.height = h;
        this.width = w;
    }

    public void step() {
        // No-op until createWorld has run.
        if (world != null) {
            world.step(timeStep, velocityIterations, positionIterations);
        }
    }

    /**
     * This function creates the main world container of the the physics engine
     */
    public void createWorld() {
        // Walls are sized from width and height, so setSize must run first; later calls do
        // nothing.
        if (world == null) {
            // No gravity acts; bodies keep their initial velocity apart from collisions.
            world = new World(new Vec2(0.0f, 0.0f));
            createVerticalWalls();
            createHorizontalWalls();
        }
    }

    //create the top and bottom walls
    private void createHorizontalWalls() {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyType.STATIC;
        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        float xx = toMeters(width);
        float yy = toMeters(pixelsPerMeter);
        // setAsBox takes half extents: each wall is 2 m thick and twice the view width long.
        shape.setAsBox(xx, yy);
        fdef.shape = shape;
        fdef.density = density;
        fdef.friction = 0.0f;
        // Restitution 1 with zero friction makes bounces lossless.
        fdef.restitution = 1f;
        // Centered 1 m outside, so the top wall spans y -2..0 and the bottom wall H..H+2 in
        // meters, with inner faces on the view edges.
        bdef.position.set(0, -yy);
        this.world.createBody(bdef).createFixture(fdef);
        bdef.position.set(0, yy + toMeters(height));
        this.world.createBody(bdef).createFixture(fdef);
    }

    /**
     * Create the left and right container walls in the engine
     */
    private void createVerticalWalls() {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyType.STATIC;

        FixtureDef fdef = new FixtureDef();
        PolygonShape shape = new PolygonShape();
        float xx = toMeters(pixelsPerMeter);
        float yy = toMeters(height);
        shape.setAsBox(xx, yy);
        fdef.shape = shape;
        fdef.density = density;
        fdef.friction = 0.0f;
        fdef.restitution = 1f;
        // Same for the sides: x -2..0 and W..W+2.
        bdef.position.set(-xx, 0);
        this.world.createBody(bdef).createFixture(fdef);
        bdef.position.set(xx + toMeters(width), 0);
        this.world.createBody(bdef).createFixture(fdef);
    }

    private Shape createCircleShape(float radius) {
        CircleShape circleShape = new CircleShape();
        circleShape.setRadius(radius);
        return circleShape;
    }

    /**
     * Create a dynamic circle body for the bubble
     *
     * @param ball the ball providing position, radius and velocity
     * @return the created body
     */
    public Body createBody(Ball ball) {
        BodyDef bdef = new BodyDef();
        bdef.type = BodyType.DYNAMIC;
        bdef.position.set(toMeters(ball.getCircle().x), toMeters(ball.getCircle().y));

        Shape shape = createCircleShape(toMeters(ball.getCurRadius()));
        FixtureDef fdef = new FixtureDef();
        fdef.shape = shape;
        fdef.friction = 0.0f;
        fdef.density = density;
        fdef.restitution = 1f;
        // Requires createWorld to have run; world is null before it.
        Body circle = this.world.createBody(bdef);
        circle.createFixture(fdef);
        //we dont use global gravity, instead each body gets its own initial velocity
        Vec2 heading = new Vec2((float) ball.getVelocity_x(), (float) ball.getVelocity_y());
        // The pixel-per-second components are set as meters per second without toMeters, so speed
        // 3 moves at 3 m/s, 150 px/s on screen.
        circle.setLinearVelocity(heading);
        return circle;
    }

    /**
     * Destroys a physical body, required for deleting a bubble
     */
    public void destroyBody(Body body) {
        // Box2D locks the world during a step; this is reached from a click, outside step().
        world.destroyBody(body);
    }

    public float toMeters(float pixels) {
        float result =  pixels / pixelsPerMeter;
        return result;
    }

    public float toPixels(float meters) {
        float result = meters * pixelsPerMeter;
        return result;
    }
}
