package com.app.pinealgland.testing;

/**
 * The test JVM's system class loader (-Djava.system.class.loader). RxJava and Conscrypt ask the
 * system class loader for android.os.Build to learn whether they run on Android; outside
 * Robolectric's sandbox that finds android-all's plain Build, whose static initialiser needs the
 * device's native SystemProperties and fails with an Error that RxJava does not catch. This loader
 * answers that it has no such class, as a plain JVM would; everything else is its parent's.
 */
public class SystemClassLoader extends ClassLoader {

    public SystemClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals("android.os.Build") || name.startsWith("android.os.Build$")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
