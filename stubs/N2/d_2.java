// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (minified): extends the real interface.
package N2;

public interface d_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
