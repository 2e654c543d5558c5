// Stand-in for AndEngine's VertexBufferObjectManager (obfuscated org.andengine.opengl.d.e): opaque, holds nothing.
package org.andengine.opengl.d;

public class e {
}
