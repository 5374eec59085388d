attribute vec4 a_Position;
attribute vec3 a_TexCoord;
varying vec2 v_TexCoord;
void main() {
    gl_Position = vec4(a_Position.xy, 0.0, a_Position.z);
    v_TexCoord = a_TexCoord.xy / a_TexCoord.z;
}
