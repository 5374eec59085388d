// Placeholder: the app's own shader is not in the tree. Fills with one solid colour.
precision mediump float;
void main() {
  gl_FragColor = vec4(1.0, 1.0, 1.0, 1.0);
}
