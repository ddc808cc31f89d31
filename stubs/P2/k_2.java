// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (minified): extends the real class.
package P2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class k_2 extends PluginGeneratedSerialDescriptor implements N2.d_2 {
    public k_2(String serialName, e_2 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
