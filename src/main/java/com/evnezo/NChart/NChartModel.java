package com.evnezo.NChart;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLModel;
import com.evnezo.NGraphics.GL.NGLModelLoader;

/**
 * A class for loading vector files in geometry transformation format.
 * This class is used to deliver custom point or series shapes to {@link NChartPoint#getModel() NChartPoint.getModel()}
 * and {@link NChartSolidSeries#getModel() NChartSolidSeries.getModel()}.
 */
public class NChartModel {

    private final NGLModel model3D;

    /**
     * Create a vector shape model out of the byte array.
     * @param bytes the byte array
     */
    public NChartModel(byte[] bytes) {
        // Whatever the loader returns is kept as is, which may be null; the count getters allow
        // for that.
        model3D = NGLModelLoader.load(NData.dataWithByteArray(bytes));
    }
    /**
     * Create a vector shape model out of the ply file.
     * @param path the file path
     */
    public NChartModel(String path) {
        model3D = NGLModelLoader.load(NData.dataWithContentsOfFile(NString.stringWithJString(path)));
    }
    /**
     * Return vertices count in the model.
     */
    public int getVertexCount(){
        // A null model3D counts as an empty model, so callers get 0 instead of a
        // NullPointerException.
        return model3D == null ? 0 : model3D.vertexCount();
    }
    /**
     * Return triangles count in the model.
     */
    public int getTrianglesCount(){
        // The index buffer holds three indices per triangle, so 12 indices give 4 triangles; any
        // remainder is dropped by integer division.
        return model3D == null ? 0 : model3D.indexCount() / 3;
    }
    
    //android related
    NGLModel getModel3D(){
        return model3D;
    }

}
