package app.core;

import kotlin.Pair;
import android.content.Context;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is declared Object, and each constructor fills the fields with different types. The
 * methods cast them back, so a method only works on an instance built by the constructor whose
 * types it expects; any other pairing fails with ClassCastException. The marker methods expect the
 * model-loading form.
 */
public class MarkerOverlay {
    public final Object mapHost;
    public final Object pendingSet;
    public final Object symbolCache;
    public final Object styleSource;
    public final Object scheduler;
    public final Object clock;
    public final Object pendingList;
    public final Object gifAnimation;
    public Object dataSource;

    /**
     * Keeps view references only. The layout and labelView arguments are not stored.
     */
    public MarkerOverlay(ConstraintLayout layout, ScrollView scrollView, TextView textView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton,
            MaterialButton fifthButton, MaterialButton sixthButton, Group group, TextView labelView) {
        this.mapHost = scrollView;
        this.dataSource = textView;
        this.pendingSet = firstButton;
        symbolCache = secondButton;
        this.styleSource = thirdButton;
        this.scheduler = fourthButton;
        this.clock = fifthButton;
        this.pendingList = sixthButton;
        this.gifAnimation = group;
    }

    /**
     * Loads every OBJ model listed in AssetRegistry.paths and splits each one into per-group
     * triangle meshes. It then reads the shaders and the pointer GIF. Any failure, including
     * checked IO errors, leaves the constructor unchanged through sneakyThrow.
     */
    public MarkerOverlay(Context context, SceneDirector sceneDirector, ViewConfig viewConfig, GenericHelper genericHelper, ImageSet imageSet, ImageSet imageSet2) {
        try {
            context.getClass();
            this.mapHost = sceneDirector;
            this.dataSource = imageSet;
            this.pendingSet = imageSet2;
            AssetRegistry assetRegistry = new AssetRegistry();
            this.symbolCache = assetRegistry;
            this.styleSource = new ObjectRenderer(context);
            this.scheduler = new TextRenderer2(context);
            this.clock = new MatrixHolder(context);
            // Produces one ItemBuffer per asset type, holding one ModelPart for each group that
            // has faces.
            for (Map.Entry entry : (Set<Map.Entry>) AssetRegistry.paths.entrySet()) {
                AssetType key = (AssetType) entry.getKey();
                ModelFilePaths value = (ModelFilePaths) entry.getValue();
                String name = key.name();
                String objFile = value.objFile;
                name.getClass();
                InputStream open = context.getAssets().open(objFile);
                open.getClass();
                MeshBuilder meshBuilder = new MeshBuilder();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, StandardCharsets.US_ASCII));
                OverlayOwner overlayOwner = new OverlayOwner();
                overlayOwner.vertexIndices = new int[6];
                overlayOwner.texIndices = new int[6];
                overlayOwner.normIndices = new int[6];
                overlayOwner.hasTexIndices = false;
                overlayOwner.hasNormIndices = false;
                overlayOwner.count = 0;
                overlayOwner.position = 0;
                // These counts cover only what has been read so far and bound the face indices, so
                // a face can refer only to elements declared above it.
                int normalCount = 0;
                int positionCount = 0;
                int texCoordCount = 0;
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    String trim = readLine.trim();
                    // Joins lines continued with a trailing backslash
                    boolean truncated;
                    while (true) {
                        if (!trim.endsWith("\\")) {
                            truncated = false;
                            break;
                        }
                        trim = trim.substring(0, trim.length() - 2);
                        String nextLine = bufferedReader.readLine();
                        if (nextLine == null) {
                            truncated = true;
                            break;
                        }
                        trim = Utils.join(trim, " ", nextLine);
                    }
                    // A continuation on the file's last line ends parsing for this model, and that
                    // partial line is dropped.
                    if (truncated) {
                        break;
                    }
                    StringTokenizer stringTokenizer = new StringTokenizer(trim);
                    if (!stringTokenizer.hasMoreTokens()) {
                        continue;
                    }
                    // Keywords match regardless of case.
                    String lowerCase = stringTokenizer.nextToken().toLowerCase();
                    if (lowerCase.equals("v")) {
                        meshBuilder.addPosition(VertexParser.parseFloats(stringTokenizer));
                        positionCount++;
                    } else if (lowerCase.equals("vt")) {
                        meshBuilder.addTexCoord(VertexParser.parseFloats(stringTokenizer));
                        texCoordCount++;
                    } else if (lowerCase.equals("vn")) {
                        meshBuilder.addNormal(VertexParser.parseFloats(stringTokenizer));
                        normalCount++;
                    } else if (lowerCase.equals("mtllib")) {
                        // 6 is the length of "mtllib". The rest of the line, inner spaces
                        // included, becomes one library name.
                        meshBuilder.addLibs(Collections.singleton(trim.substring(6).trim()));
                    } else if (lowerCase.equals("usemtl")) {
                        // 6 is the length of "usemtl".
                        String trim2 = trim.substring(6).trim();
                        if (trim2 != null) {
                            meshBuilder.material = trim2;
                        }
                    } else if (lowerCase.equals("g")) {
                        // Skips the "g" keyword. Each whitespace-separated name that follows
                        // becomes part of the group.
                        String trim3 = trim.substring(1).trim();
                        StringTokenizer groupTokenizer = new StringTokenizer(trim3);
                        ArrayList groupNames = new ArrayList<>();
                        while (groupTokenizer.hasMoreTokens()) {
                            groupNames.add(groupTokenizer.nextToken());
                        }
                        meshBuilder.addGroup(Arrays.asList((String[]) groupNames.toArray(new String[groupNames.size()])));
                    } else if (lowerCase.equals("f")) {
                        // The index arrays are reused across faces and only ever grow, so the
                        // per-face state is reset here.
                        overlayOwner.hasTexIndices = false;
                        overlayOwner.hasNormIndices = false;
                        overlayOwner.count = 0;
                        overlayOwner.position = 0;
                        overlayOwner.chars = trim.toCharArray();
                        overlayOwner.skipWhitespace();
                        if (!overlayOwner.atEnd()) {
                            char[] chars = (char[]) overlayOwner.chars;
                            int position = overlayOwner.position;
                            char first = chars[position];
                            // The keyword was lower-cased only for matching, so either case is
                            // accepted here.
                            if (first != 'f' && first != 'F') {
                                throw new IOException("Expected 'f' or 'F', but found '" + ((char[]) overlayOwner.chars)[overlayOwner.position]
                                        + " in \"" + trim + "\"");
                            }
                            position++;
                            overlayOwner.position = position;
                            int corner = 0;
                            // Reads the v, v/vt, v//vn or v/vt/vn corners of the face
                            while (true) {
                                overlayOwner.skipWhitespace();
                                if (overlayOwner.atEnd()) {
                                    break;
                                }
                                int vertexIndex = overlayOwner.readIndex();
                                // readIndex returns 0 when no index could be read, and 0 is never
                                // accepted as a vertex index.
                                if (vertexIndex == 0) {
                                    IoErrors.raise(StringUtil.concat("Could not read vertex index in \"", trim, "\""));
                                    throw null;
                                }
                                int[] vertexIndices = (int[]) overlayOwner.vertexIndices;
                                // The arrays start with six slots. A seventh corner grows all
                                // three by one, so they stay the same length.
                                if (corner >= vertexIndices.length) {
                                    int newLength = corner + 1;
                                    overlayOwner.vertexIndices = Arrays.copyOf(vertexIndices, newLength);
                                    overlayOwner.texIndices = Arrays.copyOf((int[]) overlayOwner.texIndices, newLength);
                                    overlayOwner.normIndices = Arrays.copyOf((int[]) overlayOwner.normIndices, newLength);
                                }
                                if (vertexIndex != 0) {
                                    ((int[]) overlayOwner.vertexIndices)[corner] = vertexIndex;
                                }
                                int nextCorner = overlayOwner.count = corner + 1;
                                overlayOwner.skipWhitespace();
                                if (overlayOwner.atEnd()) {
                                    break;
                                }
                                char[] afterVertex = (char[]) overlayOwner.chars;
                                int slashPosition = overlayOwner.position;
                                if (afterVertex[slashPosition] == '/') {
                                    slashPosition++;
                                    overlayOwner.position = slashPosition;
                                    overlayOwner.skipWhitespace();
                                    if (overlayOwner.atEnd()) {
                                        IoErrors.raise(StringUtil.concat("Unexpected end of input after '/' in  \"", trim, "\""));
                                        throw null;
                                    }
                                    int texIndex = overlayOwner.readIndex();
                                    // A zero texture index, as in "v//vn", leaves the slot unset
                                    // and does not set hasTexIndices.
                                    if (texIndex != 0) {
                                        ((int[]) overlayOwner.texIndices)[corner] = texIndex;
                                        overlayOwner.hasTexIndices = true;
                                    }
                                    overlayOwner.skipWhitespace();
                                    if (overlayOwner.atEnd()) {
                                        break;
                                    }
                                    char[] afterTexCoord = (char[]) overlayOwner.chars;
                                    int secondSlash = overlayOwner.position;
                                    if (afterTexCoord[secondSlash] == '/') {
                                        secondSlash++;
                                        overlayOwner.position = secondSlash;
                                        overlayOwner.skipWhitespace();
                                        if (overlayOwner.atEnd()) {
                                            IoErrors.raise(StringUtil.concat("Unexpected end of input after '/' in  \"", trim, "\""));
                                            throw null;
                                        }
                                        int normalIndex = overlayOwner.readIndex();
                                        // After a second slash, a normal index is required.
                                        if (normalIndex == 0) {
                                            IoErrors.raise(StringUtil.concat("Could not read normal index from \"", trim, "\""));
                                            throw null;
                                        }
                                        overlayOwner.hasNormIndices = true;
                                        if (normalIndex != 0) {
                                            ((int[]) overlayOwner.normIndices)[corner] = normalIndex;
                                        }
                                    }
                                }
                                corner = nextCorner;
                            }
                        }
                        // Trims the arrays to the corner count. The texture and normal arrays
                        // become null when no corner supplied them. A face that mixes corners with
                        // and without them keeps zeros in the empty slots.
                        int[] copyOf = Arrays.copyOf((int[]) overlayOwner.vertexIndices, overlayOwner.count);
                        int[] copyOf2;
                        if (overlayOwner.hasTexIndices) {
                            copyOf2 = Arrays.copyOf((int[]) overlayOwner.texIndices, overlayOwner.count);
                        } else {
                            copyOf2 = null;
                        }
                        int[] copyOf3;
                        if (overlayOwner.hasNormIndices) {
                            copyOf3 = Arrays.copyOf((int[]) overlayOwner.normIndices, overlayOwner.count);
                        } else {
                            copyOf3 = null;
                        }
                        IndexValidator.check(copyOf, positionCount);
                        IndexValidator.check(copyOf2, texCoordCount);
                        IndexValidator.check(copyOf3, normalCount);
                        meshBuilder.addFace(new Face(copyOf, copyOf2, copyOf3));
                    }
                }
                ItemBuffer itemBuffer = new ItemBuffer(name);
                ArrayList groups = meshBuilder.groups;
                int groupCount = groups.size();
                for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                    ObjGroup objGroup = (ObjGroup) groups.get(groupIndex);
                    ArrayList groupFaces = objGroup.faces;
                    ArrayList faces = objGroup.faces;
                    // A group with no faces produces no ModelPart.
                    if (groupFaces.size() > 0) {
                        MeshBuilder groupMesh = new MeshBuilder();
                        groupMesh.addLibs(meshBuilder.libs);
                        ArrayList positions = meshBuilder.positions;
                        // These are old-to-new index maps, one per attribute; -1 means the entry
                        // has not been copied yet. A face using positions 7, 3, 7 copies 7 as 0
                        // and 3 as 1, and becomes 0, 1, 0.
                        int[] positionMap = new int[positions.size()];
                        ArrayList texCoords = meshBuilder.texCoords;
                        int[] texCoordMap = new int[texCoords.size()];
                        ArrayList normals = meshBuilder.normals;
                        int[] normalMap = new int[normals.size()];
                        Arrays.fill(positionMap, -1);
                        Arrays.fill(texCoordMap, -1);
                        Arrays.fill(normalMap, -1);
                        int nextPosition = 0;
                        int nextTexCoord = 0;
                        int nextNormal = 0;
                        // Keeps only the vertices, texture coordinates and normals used by this group
                        for (int faceIndex = 0; faceIndex < faces.size(); faceIndex++) {
                            Face face = (Face) faces.get(faceIndex);
                            Face remapped = ViewUtils.copyOf(face);
                            int[] vertexIndices = face.vertexIndices;
                            FaceProcessor.remapFace(meshBuilder, face, groupMesh);
                            for (int corner = 0; corner < vertexIndices.length; corner++) {
                                int source = vertexIndices[corner];
                                if (positionMap[source] == -1) {
                                    positionMap[source] = nextPosition;
                                    groupMesh.addPosition((Vertex3) positions.get(source));
                                    nextPosition++;
                                }
                                remapped.vertexIndices[corner] = positionMap[source];
                            }
                            if (face.hasTexCoords()) {
                                for (int corner = 0; corner < vertexIndices.length; corner++) {
                                    int source = face.texIndices[corner];
                                    if (texCoordMap[source] == -1) {
                                        texCoordMap[source] = nextTexCoord;
                                        groupMesh.addTexCoord((Vertex3) texCoords.get(source));
                                        nextTexCoord++;
                                    }
                                    remapped.texIndices[corner] = texCoordMap[source];
                                }
                            }
                            if (face.hasNormals()) {
                                for (int corner = 0; corner < vertexIndices.length; corner++) {
                                    int source = face.normIndices[corner];
                                    if (normalMap[source] == -1) {
                                        normalMap[source] = nextNormal;
                                        groupMesh.addNormal((Vertex3) normals.get(source));
                                        nextNormal++;
                                    }
                                    remapped.normIndices[corner] = normalMap[source];
                                }
                            }
                            groupMesh.addFace(remapped);
                        }
                        MeshBuilder finalMesh = new MeshBuilder();
                        MeshBuilder triangleMesh = new MeshBuilder();
                        triangleMesh.addLibs(groupMesh.libs);
                        FaceProcessor.copyFaces(groupMesh, triangleMesh);
                        // Splits polygons into triangle fans
                        for (int faceIndex = 0; faceIndex < groupMesh.faces.size(); faceIndex++) {
                            Face face = (Face) groupMesh.faces.get(faceIndex);
                            FaceProcessor.remapFace(groupMesh, face, triangleMesh);
                            int[] vertexIndices = face.vertexIndices;
                            int cornerCount = vertexIndices.length;
                            // Triangles pass through unchanged. A polygon with n corners becomes n
                            // - 2 triangles that share corner 0, so corners 0,1,2,3 give (0,1,2)
                            // and (0,2,3). A face with fewer than three corners adds nothing.
                            if (cornerCount == 3) {
                                triangleMesh.addFace(face);
                            } else {
                                for (int start = 0; start < cornerCount - 2; start++) {
                                    int[] triangle = {0, start + 1, start + 2};
                                    int[] triangleVertices = new int[3];
                                    for (int k = 0; k < 3; k++) {
                                        triangleVertices[k] = vertexIndices[triangle[k]];
                                    }
                                    int[] triangleTexCoords = null;
                                    if (face.hasTexCoords()) {
                                        triangleTexCoords = new int[3];
                                        for (int k = 0; k < 3; k++) {
                                            triangleTexCoords[k] = face.texIndices[triangle[k]];
                                        }
                                    }
                                    int[] triangleNormals = null;
                                    if (face.hasNormals()) {
                                        triangleNormals = new int[3];
                                        for (int k = 0; k < 3; k++) {
                                            triangleNormals[k] = face.normIndices[triangle[k]];
                                        }
                                    }
                                    triangleMesh.addFace(new Face(triangleVertices, triangleTexCoords, triangleNormals));
                                }
                            }
                        }
                        MeshBuilder firstPass = new MeshBuilder();
                        FaceProcessor.remapAll(triangleMesh, new Remapper(17), firstPass);
                        MeshBuilder indexedMesh = new MeshBuilder();
                        FaceProcessor.remapAll(firstPass, new Remapper2(17), indexedMesh);
                        finalMesh.addLibs(indexedMesh.libs);
                        ArrayList indexedPositions = indexedMesh.positions;
                        for (int k = 0; k < indexedPositions.size(); k++) {
                            finalMesh.addPosition((Vertex3) indexedPositions.get(k));
                        }
                        // Each vertex gets one texture coordinate and one normal. When faces share
                        // a vertex with different attributes, the last face processed wins, and a
                        // vertex that no face gives attributes keeps index 0.
                        int[] texCoordForVertex = new int[indexedPositions.size()];
                        int[] normalForVertex = new int[indexedPositions.size()];
                        boolean hasTexCoords = false;
                        boolean hasNormals = false;
                        ArrayList indexedFaces = indexedMesh.faces;
                        for (int faceIndex = 0; faceIndex < indexedFaces.size(); faceIndex++) {
                            Face face = (Face) indexedFaces.get(faceIndex);
                            for (int corner = 0; corner < face.vertexIndices.length; corner++) {
                                int vertex = face.vertexIndices[corner];
                                if (face.hasTexCoords()) {
                                    texCoordForVertex[vertex] = face.texIndices[corner];
                                    hasTexCoords = true;
                                }
                                if (face.hasNormals()) {
                                    normalForVertex[vertex] = face.normIndices[corner];
                                    hasNormals = true;
                                }
                            }
                        }
                        // The attribute lists are filled per vertex only when some face had those
                        // attributes, so each list either matches the position count or stays
                        // empty.
                        if (hasTexCoords) {
                            for (int k = 0; k < indexedPositions.size(); k++) {
                                finalMesh.addTexCoord((Vertex3) indexedMesh.texCoords.get(texCoordForVertex[k]));
                            }
                        }
                        if (hasNormals) {
                            for (int k = 0; k < indexedPositions.size(); k++) {
                                finalMesh.addNormal((Vertex3) indexedMesh.normals.get(normalForVertex[k]));
                            }
                        }
                        for (int faceIndex = 0; faceIndex < indexedFaces.size(); faceIndex++) {
                            Face face = (Face) indexedFaces.get(faceIndex);
                            FaceProcessor.remapFace(indexedMesh, face, finalMesh);
                            Face copy = ViewUtils.copyOf(face);
                            int[] vertexIndices = face.vertexIndices;
                            int[] copyVertexIndices = copy.vertexIndices;
                            // Attributes are now stored per vertex, so each corner's texture and
                            // normal index equals its vertex index.
                            if (face.hasTexCoords()) {
                                for (int corner = 0; corner < vertexIndices.length; corner++) {
                                    copy.texIndices[corner] = copyVertexIndices[corner];
                                }
                            }
                            if (face.hasNormals()) {
                                for (int corner = 0; corner < vertexIndices.length; corner++) {
                                    copy.normIndices[corner] = copyVertexIndices[corner];
                                }
                            }
                            finalMesh.addFace(copy);
                        }
                        ArrayList finalFaces = finalMesh.faces;
                        // Twelve bytes per face is three 4-byte ints, which fits only because
                        // every face at this point is a triangle. The buffers are direct and in
                        // native byte order.
                        IntBuffer asIntBuffer = ByteBuffer.allocateDirect(finalFaces.size() * 12).order(ByteOrder.nativeOrder()).asIntBuffer();
                        for (int faceIndex = 0; faceIndex < finalFaces.size(); faceIndex++) {
                            Face face = (Face) finalFaces.get(faceIndex);
                            int[] vertexIndices = face.vertexIndices;
                            for (int corner = 0; corner < vertexIndices.length; corner++) {
                                asIntBuffer.put(vertexIndices[corner]);
                            }
                        }
                        ((Buffer) asIntBuffer).position(0);
                        ArrayList finalPositions = finalMesh.positions;
                        // Each position takes three 4-byte floats.
                        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(finalPositions.size() * 12).order(ByteOrder.nativeOrder()).asFloatBuffer();
                        for (int k = 0; k < finalPositions.size(); k++) {
                            float[] values = ((Vertex3) finalPositions.get(k)).values;
                            asFloatBuffer.put(values[0]);
                            asFloatBuffer.put(values[1]);
                            asFloatBuffer.put(values[2]);
                        }
                        ((Buffer) asFloatBuffer).position(0);
                        ArrayList finalTexCoords = finalMesh.texCoords;
                        // Each texture coordinate takes two floats; any third component is
                        // dropped.
                        FloatBuffer asFloatBuffer2 = ByteBuffer.allocateDirect(finalTexCoords.size() * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
                        for (int k = 0; k < finalTexCoords.size(); k++) {
                            Vertex3 vertex3 = (Vertex3) finalTexCoords.get(k);
                            for (int component = 0; component < 2; component++) {
                                asFloatBuffer2.put(vertex3.values[component]);
                            }
                        }
                        ((Buffer) asFloatBuffer2).position(0);
                        ArrayList finalNormals = finalMesh.normals;
                        FloatBuffer asFloatBuffer3 = ByteBuffer.allocateDirect(finalNormals.size() * 12).order(ByteOrder.nativeOrder()).asFloatBuffer();
                        for (int k = 0; k < finalNormals.size(); k++) {
                            float[] values = ((Vertex3) finalNormals.get(k)).values;
                            asFloatBuffer3.put(values[0]);
                            asFloatBuffer3.put(values[1]);
                            asFloatBuffer3.put(values[2]);
                        }
                        ((Buffer) asFloatBuffer3).position(0);
                        // Two bytes per index. Each int is cast to short, so an index above 32767
                        // reads back as a negative number when it is copied into indices below.
                        ShortBuffer asShortBuffer = ByteBuffer.allocateDirect(asIntBuffer.limit() * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                        while (asIntBuffer.hasRemaining()) {
                            asShortBuffer.put((short) asIntBuffer.get());
                        }
                        ((Buffer) asShortBuffer).rewind();
                        ArrayList vertices = new ArrayList<>();
                        ArrayList indices = new ArrayList<>();
                        int limit = asFloatBuffer.limit();
                        int limit2 = asFloatBuffer2.limit();
                        // These checks require every group to carry both normals and texture
                        // coordinates. With 4 vertices, positions and normals each hold 12 floats
                        // and texture coordinates hold 8. A group without texture coordinates has
                        // 0 of them, and 12 / 3 differs from 0 / 2, so it fails.
                        if (asFloatBuffer3.limit() != limit) {
                            Intrinsics.throwIllegalState("Vertices and normals buffer need to have the same size.");
                            throw null;
                        } else if (limit % 3 != 0) {
                            Intrinsics.throwIllegalState("The length of the vertices and normals buffers needs to be a multiply of 3");
                            throw null;
                        } else if (limit2 % 2 != 0) {
                            Intrinsics.throwIllegalState("The length of the textureCoords buffers needs to be a multiply of 2");
                            throw null;
                        } else if (limit / 3 != limit2 / 2) {
                            Intrinsics.throwIllegalState("There need to be the same amount of elements for vertices as well as for textureCoords");
                            throw null;
                        } else {
                            ArrayList vertexPositions = new ArrayList<>();
                            ArrayList vertexNormals = new ArrayList<>();
                            // Iterates 2, 5, 8, ... below limit, each value being the last float
                            // of a triple. With limit 12 the values are 2, 5, 8 and 11, which read
                            // floats 0-2, 3-5, 6-8 and 9-11.
                            IndexProgression step = RangeUtils.step(RangeUtils.until(2, limit), 3);
                            int first = step.first;
                            int last = step.last;
                            int stepSize = step.step;
                            // The loop is skipped when the progression is empty, as happens when
                            // limit is below 3.
                            if ((stepSize > 0 && first <= last) || (stepSize < 0 && last <= first)) {
                                while (true) {
                                    int middle = first - 1;
                                    int start = first - 2;
                                    vertexPositions.add(new Vector3(asFloatBuffer.get(start), asFloatBuffer.get(middle), asFloatBuffer.get(first)));
                                    vertexNormals.add(new Vector3(asFloatBuffer3.get(start), asFloatBuffer3.get(middle), asFloatBuffer3.get(first)));
                                    if (first == last) {
                                        break;
                                    }
                                    first += stepSize;
                                }
                            }
                            ArrayList vertexTexCoords = new ArrayList<>();
                            // Iterates 1, 3, 5, ... below limit2, one pair per step. With limit2 8
                            // the values are 1, 3, 5 and 7.
                            IndexProgression step2 = RangeUtils.step(RangeUtils.until(1, limit2), 2);
                            int first2 = step2.first;
                            int last2 = step2.last;
                            int stepSize2 = step2.step;
                            if ((stepSize2 > 0 && first2 <= last2) || (stepSize2 < 0 && last2 <= first2)) {
                                while (true) {
                                    vertexTexCoords.add(new Vector2(asFloatBuffer2.get(first2 - 1), asFloatBuffer2.get(first2)));
                                    if (first2 == last2) {
                                        break;
                                    }
                                    first2 += stepSize2;
                                }
                            }
                            // The checks above make the vertex count equal to the texture
                            // coordinate and normal counts, so each get(k) is in range.
                            int vertexCount = vertexPositions.size();
                            for (int k = 0; k < vertexCount; k++) {
                                EventPayloadBuilder eventPayloadBuilder = new EventPayloadBuilder(1);
                                Object obj = vertexPositions.get(k);
                                obj.getClass();
                                Vector3 vector3 = (Vector3) obj;
                                ((Vector3) eventPayloadBuilder.position).set(vector3);
                                Object obj2 = vertexTexCoords.get(k);
                                obj2.getClass();
                                eventPayloadBuilder.texCoord = (Vector2) obj2;
                                Object obj3 = vertexNormals.get(k);
                                obj3.getClass();
                                eventPayloadBuilder.normal = (Vector3) obj3;
                                vertices.add(new ComponentBundle(eventPayloadBuilder));
                            }
                            int limit3 = asShortBuffer.limit();
                            for (int k = 0; k < limit3; k++) {
                                indices.add(Integer.valueOf(asShortBuffer.get(k)));
                            }
                            ArrayList activeGroups = groupMesh.activeGroups;
                            if (activeGroups.size() > 0) {
                                ObjGroup firstGroup = (ObjGroup) activeGroups.get(0);
                            }
                            GradientShapeDrawable gradientShapeDrawable = new GradientShapeDrawable(11);
                            gradientShapeDrawable.setGeometry(vertices, indices);
                            // A group without a name fails here with NullPointerException.
                            ModelPart modelPart = new ModelPart(Objects.requireNonNull(objGroup.name), gradientShapeDrawable);
                            itemBuffer.items.add(modelPart);
                        }
                    }
                }
                // Replaces any earlier entry for this asset type.
                assetRegistry.models.put(key, itemBuffer);
            }
            new Matrix4();
            ByteBuffer.allocateDirect(0).getClass();
            AssetReader.readAsset(context, "shaders/texture_renderer.vert");
            AssetReader.readAsset(context, "shaders/texture_renderer.frag");
            this.pendingList = new PointerAnimationRenderer(context);
            ((SceneDirector) this.mapHost).onTextureReady = new CallbackAdapter(7, this);
            InputStream gifStream = context.getAssets().open("pointerHighlight.gif");
            gifStream.getClass();
            int i = 0;
            BufferedReplayStream bufferedReplayStream = new BufferedReplayStream(gifStream, null, new ReaderOptions(0));
            Object result;
            // Parses the GIF, closes the stream and keeps a failure instead of throwing
            parsed: {
                Throwable failure;
                failed: {
                    try {
                        StringBuilder sb = new StringBuilder();
                        // Reads exactly six header bytes, each taken as one char.
                        for (; i < 6; i++) {
                            sb.append((char) bufferedReplayStream.read());
                        }
                        String header = sb.toString();
                        int gifVersion;
                        if (header.equals("GIF87a")) {
                            gifVersion = 1;
                        } else {
                            if (!header.equals("GIF89a")) {
                                throw new AppException(header.concat(" is not a valid GIF header"));
                            }
                            gifVersion = 2;
                        }
                        LogicalScreenDescriptor readLogicalScreenDescriptor = GifParser.readLogicalScreenDescriptor(bufferedReplayStream);
                        // A global color table holds 2^(N+1) entries for the 3-bit size field N. A
                        // field of 7 gives 1 << 8, which is 256 entries.
                        int[] readColorTable = readLogicalScreenDescriptor.hasGlobalColorTable
                                ? GifParser.readColorTable(bufferedReplayStream, 1 << ((readLogicalScreenDescriptor.sizeOfGlobalColorTable & 0xff) + 1))
                                : null;
                        Serializable readFrames = GifParser.readFrames(bufferedReplayStream);
                        ResultUtils.checkNotNull(readFrames);
                        Pair namePair = (Pair) readFrames;
                        Integer num = (Integer) namePair.first;
                        List list = (List) namePair.second;
                        // The first value from readFrames is kept only for images with more than
                        // one frame.
                        result = new GifMetadata(gifVersion, readLogicalScreenDescriptor, readColorTable, list.size() <= 1 ? null : num, list, bufferedReplayStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                ResourceCloser.closeWithCause(bufferedReplayStream, th);
                                throw th2;
                            } catch (Throwable th3) {
                                failure = th3;
                                break failed;
                            }
                        }
                    }
                    // After a successful parse the stream is closed here. A close that throws also
                    // becomes a FailureResult3.
                    try {
                        bufferedReplayStream.close();
                        break parsed;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                result = new FailureResult3(failure);
            }
            // Only a successful parse is wrapped in a FrameDecoder.
            if (!(result instanceof FailureResult3)) {
                GifMetadata gifMetadata = (GifMetadata) result;
                result = new FrameDecoder(gifMetadata);
            }
            ResultUtils.checkNotNull(result);
            this.gifAnimation = (FrameDecoder) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a text indicator from the two text models and makes it the marker's active renderer.
     * It returns null and leaves the marker unchanged when either model is missing. Each renderer
     * gets its own copy of the ObjectRenderer.
     */
    public TextIndicator addTextIndicator(Marker2 marker2, ImageTextureUploader imageTextureUploader, CameraProjection cameraProjection) {
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        cameraProjection.getClass();
        AssetRegistry assetRegistry = (AssetRegistry) this.symbolCache;
        ItemBuffer itemBuffer = assetRegistry.get(AssetType.TEXT_INDICATOR);
        ItemBuffer itemBuffer2 = assetRegistry.get(AssetType.TEXT_INDICATOR_BACKGROUND);
        if (itemBuffer != null && itemBuffer2 != null) {
            GradientShapeDrawable gradientShapeDrawable = ((ModelPart) itemBuffer2.items.get(0)).drawable;
            objectRenderer.getClass();
            TextBackground textBackground = new TextBackground(gradientShapeDrawable, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
            GradientShapeDrawable gradientShapeDrawable2 = ((ModelPart) itemBuffer.items.get(0)).drawable;
            TextIndicator textIndicator = new TextIndicator(marker2, textBackground, gradientShapeDrawable2, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
            // The previous renderer is disposed before it is replaced, so a marker holds one
            // indicator at a time.
            BaseRenderer baseRenderer = marker2.activeRenderer;
            if (baseRenderer != null) {
                baseRenderer.dispose();
            }
            marker2.activeRenderer = textIndicator;
            textIndicator.setPosition(marker2.getPosition());
            marker2.add(textIndicator);
            // The new indicator starts hidden.
            BaseRenderer baseRenderer2 = marker2.activeRenderer;
            if (baseRenderer2 != null) {
                baseRenderer2.setVisible(false);
            }
            return textIndicator;
        }
        return null;
    }

    /**
     * Places an arrow at the screen point, unprojected and scaled by 0.8. handle and dragMarker
     * use the same scale, so moving an arrow keeps its distance from the camera. Returns null when
     * the arrow model is missing.
     */
    public ArMarker createArrowMarker(float x, float y, int number, LayoutVariant layoutVariant, LayoutVariant layoutVariant2, ToolMode toolMode2, DispatcherRef dispatcherRef, boolean fromUser) {
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        ItemBuffer itemBuffer = ((AssetRegistry) this.symbolCache).get(AssetType.ARROW_PILOT);
        if (itemBuffer == null) {
            return null;
        }
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        objectRenderer.getClass();
        ObjectRenderer objectRenderer2 = new ObjectRenderer(objectRenderer);
        renderConfig.getClass();
        ArMarker arMarker = new ArMarker(((ModelPart) itemBuffer.items.get(0)).drawable, objectRenderer2, layoutVariant, layoutVariant2, renderConfig, null, toolMode2);
        arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
        arMarker.billboard = false;
        if (toolMode2 == ToolMode.Arrow) {
            ArrowSegment createNumberMarker = createNumberMarker(arMarker, number, true, renderConfig, null);
            ArrowSegment createNumberMarker2 = createNumberMarker(arMarker, number, false, renderConfig, null);
            // Number markers are added only as a front-and-back pair. A number outside 1 to 9 adds
            // neither.
            if (createNumberMarker != null && createNumberMarker2 != null) {
                arMarker.add(createNumberMarker);
                arMarker.add(createNumberMarker2);
            }
            addTextIndicator(arMarker, null, renderConfig);
        } else if (toolMode2 == ToolMode.FadingArrow) {
            // A fading arrow starts fading 1500 ms after it is created.
            arMarker.fadeStart = System.currentTimeMillis() + 1500;
            arMarker.fading = true;
        }
        arMarker.setTransform(NodeUtil.computeMatrix(arMarker, renderConfig, false));
        return arMarker;
    }

    /**
     * Numbers 1 to 9 map to models. Any other number, or a missing model, returns null.
     */
    public ArrowSegment createNumberMarker(ArMarker arMarker, int number, boolean front, CameraProjection cameraProjection, ImageTextureUploader imageTextureUploader) {
        AssetRegistry assetRegistry = (AssetRegistry) this.symbolCache;
        ItemBuffer itemBuffer;
        switch (number) {
            case 1:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_1);
                break;
            case 2:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_2);
                break;
            case 3:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_3);
                break;
            case 4:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_4);
                break;
            case 5:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_5);
                break;
            case 6:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_6);
                break;
            case 7:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_7);
                break;
            case 8:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_8);
                break;
            case 9:
                itemBuffer = assetRegistry.get(AssetType.NUMBER_9);
                break;
            default:
                itemBuffer = null;
                break;
        }
        if (itemBuffer == null) {
            return null;
        }
        GradientShapeDrawable gradientShapeDrawable = ((ModelPart) itemBuffer.items.get(0)).drawable;
        ObjectRenderer objectRenderer = (ObjectRenderer) this.styleSource;
        objectRenderer.getClass();
        ArrowSegment arrowSegment = new ArrowSegment(gradientShapeDrawable, arMarker, new ObjectRenderer(objectRenderer), cameraProjection, imageTextureUploader);
        // The front and back copies sit 0.037 on either side of the arrow's plane.
        float f = front ? 0.037f : -0.037f;
        arrowSegment.setPosition(new Vector3(0.0f, 0.79f, f));
        Vector3 vector3 = arrowSegment.scale;
        vector3.getClass();
        vector3.x = 1.4f;
        vector3.y = 1.4f;
        vector3.z = 1.0f;
        arrowSegment.update();
        if (!front) {
            // Half a turn around the y axis
            Quaternion quaternion = new Quaternion();
            // The half angle is 90 degrees, so sin gives 1 and cos gives about 0. The result is
            // the quaternion (0, 1, 0, 0).
            double halfAngle = Math.toRadians(180.0f) / 2.0;
            double sin = Math.sin(halfAngle);
            float zero = quaternion.x = (float) (0.0f * sin);
            quaternion.y = (float) (1.0f * sin);
            quaternion.z = zero;
            quaternion.w = (float) Math.cos(halfAngle);
            quaternion.normalize();
            arrowSegment.transform.rotate(quaternion);
            // The segment is updated again so the rotation takes effect.
            arrowSegment.update();
        }
        return arrowSegment;
    }

    /**
     * Places a plane tracker at the same 0.8 depth. In Drawing mode it adds a text indicator
     * shrunk to 0.1 of its size.
     */
    public PlaneTracker createDrawingMarker(float x, float y, LayoutVariant layoutVariant, LayoutVariant layoutVariant2, ToolMode toolMode2, DispatcherRef dispatcherRef, boolean fromUser) {
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        ImageSet imageSet = (ImageSet) this.dataSource;
        renderConfig.getClass();
        Vector3 scale = renderConfig.unproject(x, y).scale(0.8f);
        ObjectRenderer objectRenderer = (ObjectRenderer) imageSet.objectRenderer;
        objectRenderer.getClass();
        ObjectRenderer objectRenderer2 = new ObjectRenderer(objectRenderer);
        Vector3 origin = new Vector3();
        SimpleRenderer simpleRenderer = (SimpleRenderer) imageSet.simpleRenderer;
        simpleRenderer.getClass();
        SimpleRenderer simpleRenderer2 = new SimpleRenderer(simpleRenderer);
        PlaneTracker planeTracker = new PlaneTracker(origin, null, 0.8f, objectRenderer2, simpleRenderer2, null, layoutVariant, layoutVariant2, renderConfig, null, toolMode2);
        planeTracker.setPosition(scale);
        planeTracker.billboard = false;
        if (toolMode2 == ToolMode.Drawing) {
            BaseRenderer textIndicator = addTextIndicator(planeTracker, null, renderConfig);
            if (textIndicator != null) {
                Vector3 vector3 = textIndicator.scale;
                vector3.getClass();
                vector3.x = 0.1f;
                vector3.y = 0.1f;
                vector3.z = 0.1f;
                textIndicator.update();
                textIndicator.setTransform(NodeUtil.computeMatrix(textIndicator, renderConfig, true));
            }
        }
        return planeTracker;
    }

    /**
     * Adds the final point, freezes and smooths the last trail segment, and reports success when
     * the tracker holds at least two points. Fading, starting 1500 ms later, begins only if
     * canFinish also agrees. The method returns true even when canFinish refuses.
     */
    public boolean finishDrawing(PlaneTracker planeTracker, float x, float y, DispatcherRef dispatcherRef, boolean force, boolean lastPoint) {
        dispatcherRef.getClass();
        moveDrawing(planeTracker, x, y, force);
        TrailRenderer trailRenderer = (TrailRenderer) FieldDescriptorFactory.last(planeTracker.segments);
        trailRenderer.frozen = true;
        trailRenderer.smooth = true;
        trailRenderer.needsUpdate = true;
        boolean finished;
        if (planeTracker.pointCount() >= 2) {
            finished = true;
        } else {
            finished = false;
        }
        if (finished && planeTracker.canFinish()) {
            planeTracker.fadeStart = System.currentTimeMillis() + 1500;
            planeTracker.fading = true;
        }
        return finished;
    }

    /**
     * Moves the marker to the new screen point at the same 0.8 depth and recomputes its transform.
     */
    public void moveMarker(ArMarker arMarker, float x, float y) {
        arMarker.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        if (arMarker instanceof ArMarker) {
            renderConfig.getClass();
            arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
            arMarker.billboard = false;
            arMarker.setTransform(NodeUtil.computeMatrix(arMarker, renderConfig, false));
            return;
        }
        Intrinsics.throwIllegalState("Moving an unknown DraggableMarker");
    }

    /**
     * Same move as moveMarker; dispatcherRef must not be null.
     */
    public void dragMarker(ArMarker arMarker, float x, float y, DispatcherRef dispatcherRef) {
        arMarker.getClass();
        dispatcherRef.getClass();
        CameraProjection renderConfig = ((SceneDirector) this.mapHost).getRenderConfig();
        if (arMarker instanceof ArMarker) {
            renderConfig.getClass();
            arMarker.setWorldPosition(renderConfig.unproject(x, y).scale(0.8f));
            arMarker.billboard = false;
            arMarker.setTransform(NodeUtil.computeMatrix(arMarker, renderConfig, false));
            return;
        }
        Intrinsics.throwIllegalState("Moving an unknown DraggableMarker");
    }

    public void onFrame(MultiCallback multiCallback) {
    }

    /**
     * Projects the point onto the tracker's own plane, scaled by its planeExtent.
     */
    public void moveDrawing(PlaneTracker planeTracker, float x, float y, boolean force) {
        planeTracker.addPoint(planeTracker.plane.unproject(x, y).scale(planeTracker.planeExtent), force, false);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable leaves unchanged, whether
     * checked or not. Callers write throw sneakyThrow(...) only to satisfy the compiler, because
     * this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
