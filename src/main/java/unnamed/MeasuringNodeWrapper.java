/*
 * Measures a layout node by running the node's measure policy over its children, and answers
 * intrinsic-size queries through the node's intrinsics measurer. It draws placed children in
 * sorted order and hit-tests them from last to first. A measure node is created lazily and, once
 * present, answers alignment-line queries alone. When the owner asks to show layout bounds, a
 * shared paint with stroke width 1 outlines the measured size.
 */
package unnamed;

public final class MeasuringNodeWrapper extends NodeCoordinator {
    public static final NodePaint outlinePaint;
    public MeasurementHolder measurementHolder;
    public MeasureNode measureNode;

    static {
        // Built once, in the static block, and shared by every instance.
        NodePaint paint = AppUtils4.createPaint();
        int marker = ShapeUtils.MARKER;
        paint.setColor(ShapeUtils.OUTLINE_COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        outlinePaint = paint;
    }

    public MeasuringNodeWrapper(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public final void attachMeasureNode() {
        // Created at most once; later calls keep the existing node.
        if (this.measureNode == null) {
            this.measureNode = new MeasureNode(this);
        }
    }

    @Override
    public final LookaheadCoordinator getMeasureNode() {
        return this.measureNode;
    }

    @Override
    public final AnimatedValueBase getMeasurementHolder() {
        return this.measurementHolder;
    }

    @Override
    public final void hitTestSubtree(HitTester hitTester, long pointerPosition, HitResult hitTestResult, int pointerType, boolean z) {
        LayoutNode layoutNode = this.layoutNode;
        int hitChildren;
        // Children are searched only if the hit tester accepts this node and the pointer is either
        // inside the bounds or, for pointer type 1, at a finite distance from the minimum touch
        // target; that second case passes z as false.
        if (hitTester.shouldHitTest(layoutNode)) {
            if (isPointerInBounds(pointerPosition)) {
                hitChildren = 1;
            } else if (pointerType == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(pointerPosition, minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                hitChildren = 1;
                z = false;
            } else {
                hitChildren = 0;
            }
        } else {
            hitChildren = 0;
        }
        if (hitChildren != 0) {
            // hitDepth is saved here and restored after the children loop.
            int before = hitTestResult.hitDepth;
            NodeVector children = layoutNode.getSortedChildren();
            Object[] objArr = children.content;
            l1:
            for (int index = children.size - 1; index >= 0; index--) {
                LayoutNode layoutNode2 = (LayoutNode) objArr[index];
                // Unplaced children are skipped here and in drawing.
                if (layoutNode2.isPlaced()) {
                    hitTester.hitTest(layoutNode2, pointerPosition, hitTestResult, pointerType, z);
                    long distance = hitTestResult.bestDistance();
                    // The search stops after this child if its best hit has negative distance, is
                    // in a layer and is not from the expanded touch area. It moves on to the next
                    // sibling only when some node with kind bit 16 under that child intercepts
                    // out-of-bounds child events.
                    if (DistanceAndFlags.distance(distance) < 0.0f && DistanceAndFlags.isInLayer(distance) && !DistanceAndFlags.isInExpandedTouchArea(distance)) {
                        NodeCoordinator nodeCoordinator = (NodeCoordinator) layoutNode2.nodeChain.outerCoordinator;
                        nodeCoordinator.getClass();
                        AnimatedValueBase head = nodeCoordinator.headNode(NodeKinds.kindMask(16));
                        if (head == null || !head.isAttached) {
                            // A missing or unattached head also ends the search.
                            break;
                        }
                        if (!head.node.isAttached) {
                            NodeChecks.throwIllegalState("visitLocalDescendants called on an unattached node");
                        }
                        AnimatedValueBase current = head.node;
                        // aggregateKinds lets the whole chain be skipped when no node below
                        // carries bit 16.
                        if ((current.aggregateKinds & 16) != 0) {
                            for (; current != null; current = current.child) {
                                if ((current.kindSet & 16) != 0) {
                                    AnimatedValueBase hr = current;
                                    NodeVector stack = null;
                                    // Depth-first walk through delegating nodes. With exactly one
                                    // bit-16 delegate it steps into it in place; with several, the
                                    // current node and each further delegate go on a stack that is
                                    // then popped one at a time.
                                    while (hr != null) {
                                        if (hr instanceof OutOfBoundsInterceptor) {
                                            if (((OutOfBoundsInterceptor) hr).interceptsOutOfBoundsChildEvents()) {
                                                // hitDepth moves to the last entry of values before
                                                // the next sibling is tested.
                                                hitTestResult.hitDepth = hitTestResult.values.size - 1;
                                                continue l1;
                                            }
                                        } else if ((hr.kindSet & 16) != 0 && hr instanceof DelegatingNodeBase) {
                                            AnimatedValueBase delegate = ((DelegatingNodeBase) hr).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 16) != 0) {
                                                    if (++count == 1) {
                                                        hr = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            // Allocated only when a node has two or more bit-16
                                                            // delegates; it starts with capacity 16.
                                                            stack = new NodeVector(new AnimatedValueBase[16]);
                                                        }
                                                        if (hr != null) {
                                                            stack.add(hr);
                                                            hr = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        hr = VectorUtils.popLast(stack);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // Restored whether the loop ran to the end, stopped early or went on to later
            // siblings.
            hitTestResult.hitDepth = before;
            return;
        }
    }

    @Override
    public final Measurable measure(long constraints) {
        setMeasurementConstraints(constraints);
        LayoutNode layoutNode = this.layoutNode;
        NodeVector children = layoutNode.getChildList();
        Object[] objArr = children.content;
        int size = children.size;
        // Every child's measuredByParent is reset to NotUsed before the policy runs, clearing any
        // usage left from an earlier pass.
        for (int index = 0; index < size; index++) {
            ((LayoutNode) objArr[index]).layoutDelegate.measurePassDelegate.measuredByParent = UsageByParent.NotUsed;
        }
        // The policy gets this coordinator as its scope, the child measurables and the same
        // constraints; its result sets this coordinator's size.
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        // Intrinsic queries do not measure: they call the measure policy directly, with the
        // measurer node's outer coordinator as scope and its children as measurables.
        IntrinsicsMeasurer measurer = layoutNode.getIntrinsicsMeasurer();
        NodeMeasurePolicy policy = measurer.getMeasurePolicy();
        LayoutNode node = (LayoutNode) measurer.node;
        return policy.maxIntrinsicHeight((NodeCoordinator) node.nodeChain.outerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        // Same path as maxIntrinsicHeight, with height as the given size.
        IntrinsicsMeasurer measurer = layoutNode.getIntrinsicsMeasurer();
        NodeMeasurePolicy policy = measurer.getMeasurePolicy();
        LayoutNode node = (LayoutNode) measurer.node;
        return policy.maxIntrinsicWidth((NodeCoordinator) node.nodeChain.outerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsMeasurer measurer = layoutNode.getIntrinsicsMeasurer();
        NodeMeasurePolicy policy = measurer.getMeasurePolicy();
        LayoutNode node = (LayoutNode) measurer.node;
        return policy.minIntrinsicHeight((NodeCoordinator) node.nodeChain.outerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsMeasurer measurer = layoutNode.getIntrinsicsMeasurer();
        NodeMeasurePolicy policy = measurer.getMeasurePolicy();
        LayoutNode node = (LayoutNode) measurer.node;
        return policy.minIntrinsicWidth((NodeCoordinator) node.nodeChain.outerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final int queryAlignmentLine(AlignmentLine alignmentLine) {
        MeasureNode measureNode = this.measureNode;
        // When a measure node exists, alignment lines come from it alone.
        if (measureNode != null) {
            return measureNode.queryAlignmentLine(alignmentLine);
        }
        MeasurePass measurePass = this.layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentLinesState alignmentLines = measurePass.alignmentLines;
        // Usage is recorded only when no alignment query is already running. During the parent's
        // measuring, the lines are marked as used for measurement and, if dirty, alignment layout
        // and layout are set pending; at other times they are marked as used during layout.
        if (!measurePass.isQueryingAlignment) {
            if (measurePass.layoutDelegate.layoutState == LayoutState.Measuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    measurePass.alignmentLayoutPending = true;
                    measurePass.layoutPending = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        // Children are laid out with isPlacingForAlignment set, and the flag is cleared straight
        // after.
        measurePass.getInnerCoordinator().isPlacingForAlignment = true;
        measurePass.layoutChildren();
        measurePass.getInnerCoordinator().isPlacingForAlignment = false;
        Integer num = (Integer) alignmentLines.linesMap.get(alignmentLine);
        // Integer.MIN_VALUE means the line has no recorded value.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void drawContent(CanvasOps canvas, LayerHandle graphicsLayer) {
        LayoutNode layoutNode = this.layoutNode;
        ViewOwner owner = LayoutNodeUtils.requireOwner(layoutNode);
        NodeVector children = layoutNode.getSortedChildren();
        Object[] objArr = children.content;
        int size = children.size;
        for (int index = 0; index < size; index++) {
            LayoutNode layoutNode2 = (LayoutNode) objArr[index];
            if (layoutNode2.isPlaced()) {
                layoutNode2.draw(canvas, graphicsLayer);
            }
        }
        if (owner.getShowLayoutBounds()) {
            long j = this.measuredSize;
            // Width is in the high 32 bits and height in the low 32. The half-pixel inset keeps
            // the 1-wide stroke inside the bounds: a 100 by 40 size draws from (0.5, 0.5) to
            // (99.5, 39.5).
            canvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, outlinePaint);
        }
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, ValueTransform layerBlock) {
        // placeAt runs first; a shallow placement stops there without telling the measure pass
        // that the node was placed.
        placeAt(position, zIndex, layerBlock);
        if (isShallowPlacing) {
            return;
        }
        layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
    }
}
