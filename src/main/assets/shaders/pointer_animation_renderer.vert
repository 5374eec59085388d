// Placeholder: the app's own shader is not in the tree. Draws the geometry unlit.
attribute vec4 a_Position;
uniform mat4 u_ModelViewProjection;
void main() {
  gl_Position = u_ModelViewProjection * a_Position;
}
