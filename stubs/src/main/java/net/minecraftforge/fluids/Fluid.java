// Stand-in for the host (Minecraft 1.7.10, Forge, FML), not the real class: only what the mod uses.
package net.minecraftforge.fluids;

public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected int luminosity;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
    }

    public String getName() { return fluidName; }

    public Fluid setUnlocalizedName(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public Fluid setLuminosity(int value) {
        luminosity = value;
        return this;
    }
}
