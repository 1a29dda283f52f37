/*
 * Finds the largest texture size the GPU accepts by building a temporary EGL setup just for the
 * query. It initializes the default display, picks an RGBA8888 OpenGL ES 2 configuration, creates
 * a context and a tiny pbuffer surface, and makes them current. It then reads GL_MAX_TEXTURE_SIZE
 * and destroys everything before it returns.
 */
package app.ui;

import android.opengl.EGL14;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlUtil {

    /**
     * Returns the maximum allowed texture size on the device.
     *
     * @return The maximum allowed texture size.
     */
    public static int getMaxTextureSize() {
        int[] version = new int[2];
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, version);
        int[] configurationAttributes = {
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE};
        int[] totalConfigurations = new int[1];
        // Query total number of configurations.
        egl.eglChooseConfig(display, configurationAttributes, null, 0,
                totalConfigurations);
        // Query actual list configurations.
        EGLConfig[] configurations = new EGLConfig[totalConfigurations[0]];
        // The second call fills an array of exactly that size.
        egl.eglChooseConfig(display, configurationAttributes, configurations,
                totalConfigurations[0], totalConfigurations);
        // Requires at least one matching configuration; with none, the array is empty and this
        // index throws.
        EGLConfig config = configurations[0];
        // A GLES 2 context on a small pbuffer is enough to query the limit.
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
        EGLSurface surface = egl.eglCreatePbufferSurface(display, config,
                new int[]{EGL10.EGL_WIDTH, 100, EGL10.EGL_HEIGHT, 100, EGL10.EGL_NONE});
        // glGetIntegerv only works with a current context, which is why the context is made
        // current first.
        egl.eglMakeCurrent(display, surface, surface, context);
        int[] textureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, textureSize, 0);
        // Release
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        return textureSize[0];
    }
}
