// Stand-in for androidx.compose.runtime.ComposerImpl (minified): a plain composer that keeps remembered slots,
// composition locals and balanced groups, and records what is shown as a tree of Nodes; it hands on to nothing.
package G;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No state read is tracked, so a changed state recomposes nothing until recompose is called;
 * ComposerImpl invalidates and reruns the scopes that read it.
 */
public class p_2 {
    /** compositeKeyHash (a stable 0) and inserting (true inside a group that is new in this pass). */
    public int P;
    public boolean O_3;
    private final Group root = new Group(0);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private final ArrayList<Object[]> locals = new ArrayList<>();
    private boolean append, fresh = true;
    private r2.e_2 content;

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        int slot, kid;
        boolean outerInserting;

        Group(int key) { this.key = key; }
    }

    /** One recorded element: Root, Row, Column, Text, Button, Icon, Progress, Card, Surface, Switch, Rail, Scaffold... */
    public static final class Node {
        public String kind, text, icon, description;
        public r2.a_2 onClick;
        public Boolean checked;
        public Float progress;
        public final List<Node> children = new ArrayList<>();

        public Node(String kind, String text) { this.kind = kind; this.text = text; }

        /** The first node (pre-order) whose text, description or icon name is label, or null. */
        public Node find(String label) {
            if (label.equals(text) || label.equals(description) || label.equals(icon)) return this;
            for (Node child : children) {
                Node found = child.find(label);
                if (found != null) return found;
            }
            return null;
        }

        /** Presses the innermost clickable node that shows label and returns what its handler returns. */
        public Object click(String label) {
            Node target = clickable(label);
            if (target == null) throw new IllegalArgumentException("nothing clickable shows " + label + "\n" + this);
            return target.onClick.a();
        }

        private Node clickable(String label) {
            for (Node child : children) {
                Node found = child.clickable(label);
                if (found != null) return found;
            }
            return onClick != null && find(label) != null ? this : null;
        }

        /** The tree as indented lines, e.g. {@code Button [click]} then {@code   Text "Install"}. */
        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            dump(out, "");
            return out.toString();
        }

        private void dump(StringBuilder out, String indent) {
            out.append(indent).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (icon != null) out.append(" icon=").append(icon);
            if (description != null) out.append(" description=\"").append(description).append('"');
            if (checked != null) out.append(" checked=").append(checked);
            if (progress != null) out.append(" progress=").append(progress);
            if (onClick != null) out.append(" [click]");
            out.append('\n');
            for (Node child : children) child.dump(out, indent + "  ");
        }
    }

    // ---- the stand-in's own API: locals, composing, recording ----

    /** Provides a composition local until unprovide; a host provides q0.L_2.a (Configuration) and q0.L_2.b (Context). */
    public void provide(W0_2 local, Object value) { locals.add(new Object[]{local, value}); }

    public void unprovide(int count) {
        for (int i = 0; i < count; i++) locals.remove(locals.size() - 1);
    }

    /** Composes content as the root (keeping remembered slots from the last pass) and returns the recorded tree. */
    public Node compose(r2.e_2 content) {
        this.content = content;
        groups.clear();
        nodes.clear();
        Node top = new Node("Root", null);
        nodes.push(top);
        root.slot = root.kid = 0;
        groups.push(root);
        O_3 = fresh;
        fresh = false;
        content.g(this, 0);
        leave();
        return top;
    }

    /** Composes the last content again, e.g. after a click changed a state. */
    public Node recompose() { return compose(content); }

    /** Adds a node under the current one; open ones receive what is emitted until close. */
    public Node emit(String kind, String text) {
        Node node = new Node(kind, text);
        nodes.peek().children.add(node);
        return node;
    }

    public Node open(String kind, String text) {
        Node node = emit(kind, text);
        nodes.push(node);
        return node;
    }

    public void close() { nodes.pop(); }

    public Node current() { return nodes.peek(); }

    private void enter(int key) {
        Group parent = groups.peek();
        Group group = !O_3 && parent.kid < parent.kids.size() ? parent.kids.get(parent.kid) : null;
        boolean inserting = O_3;
        if (group == null || group.key != key) {
            group = new Group(key);
            // A group whose key changed is replaced in place, losing its slots in the same silent
            // way as in leave.
            if (parent.kid < parent.kids.size()) parent.kids.set(parent.kid, group); else parent.kids.add(group);
            inserting = true;
        }
        parent.kid++;
        group.slot = group.kid = 0;
        group.outerInserting = O_3;
        O_3 = inserting;
        groups.push(group);
    }

    private void leave() {
        Group group = groups.pop();
        // Slots and groups not reached this pass are dropped silently: a remembered
        // RememberObserver gets no onForgotten call, unlike ComposerImpl.
        group.slots.subList(Math.min(group.slot, group.slots.size()), group.slots.size()).clear();
        group.kids.subList(group.kid, group.kids.size()).clear();
        O_3 = group.outerInserting;
    }

    // ---- Composer members the decompiled code calls ----

    public void T(int key) { enter(key); }

    public s0_2 r() {
        leave();
        return new s0_2();
    }

    public void S(int key) { enter(key); }

    public void V() {
        enter(125);
        open("Layout", null);
    }

    public void p(boolean isNode) {
        leave();
        if (isNode) close();
    }

    public boolean x() { return false; }

    public void N() {}

    public void l(p0.h_2 factory) {}

    public void f0() {}

    public m0_2 m() { return new m0_2(); }

    public Object k(W0_2 local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            if (locals.get(i)[0] == local) return locals.get(i)[1];
        }
        return local.defaultValue;
    }

    public Object H() {
        Group group = groups.peek();
        append = O_3 || group.slot >= group.slots.size();
        return append ? k_2.a : group.slots.get(group.slot++);
    }

    public void c0(Object value) {
        Group group = groups.peek();
        if (O_3 || append) group.slots.add(group.slot++, value); else group.slots.set(group.slot - 1, value);
    }

    public boolean g(Object value) {
        boolean changed = !Objects.equals(H(), value);
        c0(value);
        return changed;
    }

    public boolean i(Object value) {
        boolean changed = H() != value;
        c0(value);
        return changed;
    }

    public boolean f(long value) { return g(value); }

    public boolean d(float value) { return g(value); }
}
