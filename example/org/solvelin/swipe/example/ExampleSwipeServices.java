/*
 * Supplies the swipe panels with a fixed list of map documents. The list starts with an entry
 * whose value is null, followed by two documents in one projection and two in another. The
 * documents are built once, when the services object is created. Each model call wraps those same
 * LabeledValue instances in a new combo model, so a selection made in one model leaves the others
 * as they are.
 */
package org.solvelin.swipe.example;

import java.awt.geom.Rectangle2D;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

import org.cresques.cts.IProjection;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.swipe.swing.SwipeSwingServices;
import org.solvelin.tools.util.LabeledValue;

/**
 * The caller's documents: four map contexts in two projections, after a leading "no document"
 * entry. Each starts zoomed on the middle of its full envelope.
 */
public class ExampleSwipeServices implements SwipeSwingServices {

    /**
     * Both are empty anonymous implementations, so each is a distinct object, and the projection
     * filter below tells them apart only by identity.
     */
    public static final IProjection PROJECTION_A = new IProjection() { };
    public static final IProjection PROJECTION_B = new IProjection() { };

    /**
     * Order matters here, because SwipePanelsTest picks entries by position: 0 is the null entry,
     * 1 to 4 are the documents.
     */
    private final List<LabeledValue<MapContext>> documents = List.of(
            new LabeledValue<>("(no document)", null),
            document("Rivers (A)", PROJECTION_A, 0, 0, 1000, 800),
            document("Roads (A)", PROJECTION_A, 300, 200, 1000, 800),
            document("Parcels (B)", PROJECTION_B, 5000, 5000, 300, 200),
            document("Buildings (B)", PROJECTION_B, 5100, 5050, 300, 200));

    private static LabeledValue<MapContext> document(String label, IProjection projection,
            double x, double y, double width, double height) {
        MapContext mapContext = new MapContext(projection, new Rectangle2D.Double(x, y, width, height));
        // The full envelope is the given rectangle, and the viewport then shows its middle half in
        // each direction; for Rivers, 0,0 1000x800 starts on 250,200 500x400.
        mapContext.getViewPort().setEnvelope(
                new Rectangle2D.Double(x + width / 4, y + height / 4, width / 2, height / 2));
        return new LabeledValue<>(label, mapContext);
    }

    @Override
    public ComboBoxModel<LabeledValue<MapContext>> getDocumentsComboBoxModel() {
        return createModel(this.documents);
    }

    @Override
    public ComboBoxModel<LabeledValue<MapContext>> getDocumentsComboBoxModel(IProjection projection) {
        // Keeps the null entry first, plus the documents whose projection is the very object
        // given: PROJECTION_A yields three items, and a null projection yields only the null
        // entry.
        return createModel(this.documents.stream()
                .filter(d -> d.getValue() == null || d.getValue().getProjection() == projection)
                .collect(Collectors.toList()));
    }

    private static ComboBoxModel<LabeledValue<MapContext>> createModel(List<LabeledValue<MapContext>> items) {
        // The list is copied into a new Vector. The Vector constructor of DefaultComboBoxModel
        // selects the first item when there is one, which here is the null entry.
        return new DefaultComboBoxModel<>(new Vector<>(items));
    }
}
