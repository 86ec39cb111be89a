/*
 * Sets the mod up during FML pre-initialization. It opens a network channel and registers the
 * liquid energy fluid with its block and bucket, the ore, the items, the custom crafting handlers
 * with their RecipeSorter placement, plain shaped and smelting recipes, one entity, a world
 * generator and event listeners. It then lets the side-specific proxy add renderers and key
 * bindings. The created objects are kept in public static fields for other classes to reach; these
 * read null until pre-init has run. The steps follow a fixed order because later registrations use
 * objects built by earlier ones.
 */
package com.elsalor.troncraft;

import com.elsalor.troncraft.blocks.EnerginiumOre;
import com.elsalor.troncraft.blocks.LiquidEnergy;
import com.elsalor.troncraft.entities.IdentityDiscEntity;
import com.elsalor.troncraft.events.FMLEvents;
import com.elsalor.troncraft.events.TajiEvents;
import com.elsalor.troncraft.items.ArmorBootsUpgrade;
import com.elsalor.troncraft.items.ArmorChestplateUpgrade;
import com.elsalor.troncraft.items.ArmorHelmetUpgrade;
import com.elsalor.troncraft.items.ArmorLeggingsUpgrade;
import com.elsalor.troncraft.items.AxeModule;
import com.elsalor.troncraft.items.AxeUpgrade;
import com.elsalor.troncraft.items.Baton;
import com.elsalor.troncraft.items.BucketHandler;
import com.elsalor.troncraft.items.EnerginiumArmorBoots;
import com.elsalor.troncraft.items.EnerginiumArmorChestplate;
import com.elsalor.troncraft.items.EnerginiumArmorHelmet;
import com.elsalor.troncraft.items.EnerginiumArmorLeggings;
import com.elsalor.troncraft.items.EnerginiumIngot;
import com.elsalor.troncraft.items.HoeModule;
import com.elsalor.troncraft.items.HoeUpgrade;
import com.elsalor.troncraft.items.IdentityDisc;
import com.elsalor.troncraft.items.LiquidEnergyBucket;
import com.elsalor.troncraft.items.PickaxeUpgrade;
import com.elsalor.troncraft.items.ShovelModule;
import com.elsalor.troncraft.items.ShovelUpgrade;
import com.elsalor.troncraft.items.SizeUpgrade;
import com.elsalor.troncraft.items.SwordModule;
import com.elsalor.troncraft.items.SwordUpgrade;
import com.elsalor.troncraft.packetHandlers.TajiMessage;
import com.elsalor.troncraft.packetHandlers.TajiMessageHandler;
import com.elsalor.troncraft.packetHandlers.TajiMessageKey;
import com.elsalor.troncraft.packetHandlers.TajiMessageKeyHandler;
import com.elsalor.troncraft.proxies.CommonProxy;
import com.elsalor.troncraft.recipeHandlers.ArmorBootsUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ArmorChestplateUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ArmorHelmetUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ArmorLeggingsUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ArmorRefillRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.AxeModuleAdditionRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.AxeModuleRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.AxeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonAxeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonHoeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonPickaxeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonRefillRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonShovelUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonSizeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.BatonSwordUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.EnerginiumArmorBootsUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.EnerginiumArmorChestplateUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.EnerginiumArmorHelmetUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.EnerginiumArmorLeggingsUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.HoeModuleAdditionRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.HoeModuleRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.HoeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.PickaxeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ShovelModuleAdditionRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ShovelModuleRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.ShovelUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.SizeUpgradeRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.SwordModuleAdditionRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.SwordModuleRecipeHandler;
import com.elsalor.troncraft.recipeHandlers.SwordUpgradeRecipeHandler;
import com.elsalor.troncraft.worldGen.WorldGeneration;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.RecipeSorter;

@Mod(modid = Troncraft.MODID, version = Troncraft.VERSION)
public class Troncraft 
{
	// Mod info
	public static final String MODID = "troncraft";
	public static final String VERSION = "3.0a";

	// Block instances
	public static Block liquidEnergyBlock;
	/**
	 * Block fields are assigned exactly once in the pre-init handler, so code that runs earlier,
	 * such as static initializers elsewhere, sees null here.
	 */
	public static Block energiniumOre;
	
	// Item instances
	public static Item energiniumIngot;
	/**
	 * The fluid is listed with the items because the bucket, the fluid block and the fluid
	 * container registration all depend on it; its unlocalized name set at creation is later
	 * replaced by the block's own name.
	 */
	public static Fluid liquidEnergy;
	public static Item liquidEnergyBucket;
	public static Item identityDisc;
	public static Item baton;
	public static Item pickaxeUpgrade;
	public static Item shovelUpgrade;
	public static Item axeUpgrade;
	public static Item hoeUpgrade;
	public static Item swordUpgrade;
	public static Item shovelModule;
	public static Item axeModule;
	public static Item hoeModule;
	public static Item swordModule;
	public static Item sizeUpgrade;
	public static Item armorBootsUpgrade;
	public static Item armorChestplateUpgrade;
	public static Item armorHelmetUpgrade;
	public static Item armorLeggingsUpgrade;
	public static Item energiniumarmorhelmet;
	public static Item energiniumarmorchestplate;
	public static Item energiniumarmorleggings;
	public static Item energiniumarmorboots;

	// Recipe instances
	public static IRecipe batonRefillRecipe;
	/**
	 * Each recipe field holds the single handler object passed to GameRegistry.addRecipe, so the
	 * instance stored here is the one that sits in the crafting list.
	 */
	public static IRecipe pickaxeUpgradeRecipe;
	public static IRecipe shovelUpgradeRecipe;
	public static IRecipe axeUpgradeRecipe;
	public static IRecipe hoeUpgradeRecipe;
	public static IRecipe swordUpgradeRecipe;
	public static IRecipe batonPickaxeUpgradeRecipe;
	public static IRecipe batonShovelUpgradeRecipe;
	public static IRecipe batonAxeUpgradeRecipe;
	public static IRecipe batonHoeUpgradeRecipe;
	public static IRecipe batonSwordUpgradeRecipe;
	public static IRecipe shovelModuleAdditionRecipe;
	public static IRecipe axeModuleAdditionRecipe;
	public static IRecipe hoeModuleAdditionRecipe;
	public static IRecipe swordModuleAdditionRecipe;
	public static IRecipe shovelModuleRecipe;
	public static IRecipe axeModuleRecipe;
	public static IRecipe hoeModuleRecipe;
	public static IRecipe swordModuleRecipe;
	public static IRecipe sizeUpgradeRecipe;
	public static IRecipe batonSizeUpgradeRecipe;
	public static IRecipe armorBootsUpgradeRecipe;
	public static IRecipe armorChestplateUpgradeRecipe;
	public static IRecipe armorHelmetUpgradeRecipe;
	public static IRecipe armorLeggingsUpgradeRecipe;
	public static IRecipe armorRefillRecipe;
	public static IRecipe energiniumArmorBootsUpgradeRecipe;
	public static IRecipe energiniumArmorChestplateUpgradeRecipe;
	public static IRecipe energiniumArmorHelmetUpgradeRecipe;
	public static IRecipe energiniumArmorLeggingsUpgradeRecipe;

	// Dummy armor material
	public static ItemArmor.ArmorMaterial dummyMaterial = EnumHelper.addArmorMaterial("Dummy", 0, new int[4], 0);
	
	// Networking instance and proxy
	public static SimpleNetworkWrapper network;
	/**
	 * FML fills this field before the pre-init event, choosing the client class on a client and
	 * CommonProxy on a dedicated server from these class-name strings; the strings are not checked
	 * at compile time, so renaming or moving either proxy class needs them updated too.
	 */
	@SidedProxy(clientSide = "com.elsalor.troncraft.proxies.ClientProxy",
				serverSide = "com.elsalor.troncraft.proxies.CommonProxy")
	public static CommonProxy proxy;
	
	/**
	 * Runs once at pre-initialization and does all of the mod's registration. The order matters:
	 * the network first, then the fluid before its block, and the block before the bucket that is
	 * built from it. Items must exist before the recipes that name them. The entity, world
	 * generator and listeners follow, and the proxy calls come last so renderers and key bindings
	 * can refer to the objects already created. FML tells this handler apart from the later init
	 * overload only by its parameter type.
	 */
	@Mod.EventHandler
	public void init(FMLPreInitializationEvent event)
	{
		// Register the network channel and its message types
		network = NetworkRegistry.INSTANCE.newSimpleChannel("TajiChannel");
		// Discriminators 0 and 1 must be unique on this channel and registered the same way on
		// both sides. The Side names where the message is handled, so TajiMessage travels both
		// ways and TajiMessageKey client to server.
		network.registerMessage(TajiMessageHandler.class, TajiMessage.class, 0, Side.CLIENT);
		// This server-side registration names a TajiMessageHandler class in the base package,
		// which is a different class from the packetHandlers one used on the client, so each side
		// runs its own handler code for the same message id.
		network.registerMessage(com.elsalor.troncraft.TajiMessageHandler.class, TajiMessage.class, 0, Side.SERVER);
		// TajiMessageKey has a handler only on the server, so it is meant to be sent from client
		// to server; sending it toward a client would find no handler registered there.
		network.registerMessage(TajiMessageKeyHandler.class, TajiMessageKey.class, 1, Side.SERVER);

		// Register the liquid energy fluid
		liquidEnergy = new Fluid("liquidenergy").setUnlocalizedName("liquidenergy").setLuminosity(10);
		// The fluid must be registered before the block is built on it, and FluidRegistry keys
		// fluids by name, so "liquidenergy" is also the name the bucket lookup below uses.
		FluidRegistry.registerFluid(liquidEnergy);
		
		// Initialize block instances
		liquidEnergyBlock = new LiquidEnergy(liquidEnergy, Material.field_151586_h).func_149663_c("liquidenergy");
		// The registry name is the modid, an underscore and the block's name with its first five
		// characters dropped. If the name were "tile.liquidenergy", substring(5) would leave
		// "liquidenergy" and the result would be "troncraft_liquidenergy". A name shorter than
		// five characters would throw here.
		GameRegistry.registerBlock(liquidEnergyBlock, MODID + "_" + liquidEnergyBlock.func_149739_a().substring(5));	// Substring cuts out the tile prefix
		// The fluid's unlocalized name is overwritten with the block's name. This must come after
		// the block exists, and it makes the fluid and its block report the same name.
		liquidEnergy.setUnlocalizedName(liquidEnergyBlock.func_149739_a());
		energiniumOre = new EnerginiumOre();
		// Uses the same naming rule as the fluid block, so the ore's name must also be at least
		// five characters long.
		GameRegistry.registerBlock(energiniumOre, MODID + "_" + energiniumOre.func_149739_a().substring(5));
		
		// Initialize the liquid energy bucket
		liquidEnergyBucket = (new LiquidEnergyBucket(liquidEnergyBlock));
		// The bucket is built from the fluid block, which is why it can only be created after that
		// block is assigned above.
		GameRegistry.registerItem(liquidEnergyBucket, MODID + "_" + liquidEnergyBucket.func_77658_a().substring(5));
		// Links one bucket volume of the fluid, fetched by name, to a filled stack of this bucket
		// and to an empty container stack. Forge fluid container code can then convert between the
		// filled bucket and the fluid in either direction.
		FluidContainerRegistry.registerFluidContainer(FluidRegistry.getFluidStack(liquidEnergy.getName(), FluidContainerRegistry.BUCKET_VOLUME), new ItemStack(liquidEnergyBucket), new ItemStack(Items.field_151133_ar));	// Hook to allow the liquid energy to be placed in the bucket
        // The map entry ties the fluid block to its bucket; it must be put in before the handler
        // is registered on the next line so the first events already find it.
        BucketHandler.INSTANCE.buckets.put(liquidEnergyBlock, liquidEnergyBucket);	// Hook to enable picking up the liquid
        // The handler reacts through the Forge event bus, which is why it is registered there
        // rather than on the FML bus used further down.
        MinecraftForge.EVENT_BUS.register(BucketHandler.INSTANCE);

		// Initialize item instances
		identityDisc = new IdentityDisc();
		// Every item below follows the same two steps: construct it, then register it under the
		// modid, an underscore and its unlocalized name minus the first five characters. Registry
		// names must stay distinct, so two items sharing an unlocalized name would clash here.
		GameRegistry.registerItem(identityDisc, MODID + "_" + identityDisc.func_77658_a().substring(5));
		baton = new Baton();
		GameRegistry.registerItem(baton, MODID + "_" + baton.func_77658_a().substring(5));
		energiniumIngot = new EnerginiumIngot();
		GameRegistry.registerItem(energiniumIngot, MODID + "_" + energiniumIngot.func_77658_a().substring(5));
		pickaxeUpgrade = new PickaxeUpgrade();
		GameRegistry.registerItem(pickaxeUpgrade, MODID + "_" + pickaxeUpgrade.func_77658_a().substring(5));
		shovelUpgrade = new ShovelUpgrade();
		GameRegistry.registerItem(shovelUpgrade, MODID + "_" + shovelUpgrade.func_77658_a().substring(5));
		axeUpgrade = new AxeUpgrade();
		GameRegistry.registerItem(axeUpgrade, MODID + "_" + axeUpgrade.func_77658_a().substring(5));
		hoeUpgrade = new HoeUpgrade();
		GameRegistry.registerItem(hoeUpgrade, MODID + "_" + hoeUpgrade.func_77658_a().substring(5));
		swordUpgrade = new SwordUpgrade();
		GameRegistry.registerItem(swordUpgrade, MODID + "_" + swordUpgrade.func_77658_a().substring(5));
		shovelModule = new ShovelModule();
		GameRegistry.registerItem(shovelModule, MODID + "_" + shovelModule.func_77658_a().substring(5));
		axeModule = new AxeModule();
		GameRegistry.registerItem(axeModule, MODID + "_" + axeModule.func_77658_a().substring(5));
		hoeModule = new HoeModule();
		GameRegistry.registerItem(hoeModule, MODID + "_" + hoeModule.func_77658_a().substring(5));
		swordModule = new SwordModule();
		GameRegistry.registerItem(swordModule, MODID + "_" + swordModule.func_77658_a().substring(5));
		sizeUpgrade = new SizeUpgrade();
		GameRegistry.registerItem(sizeUpgrade, MODID + "_" + sizeUpgrade.func_77658_a().substring(5));
		energiniumarmorhelmet = new EnerginiumArmorHelmet();
		GameRegistry.registerItem(energiniumarmorhelmet, MODID + "_" + energiniumarmorhelmet.func_77658_a().substring(5));
		energiniumarmorchestplate = new EnerginiumArmorChestplate();
		GameRegistry.registerItem(energiniumarmorchestplate, MODID + "_" + energiniumarmorchestplate.func_77658_a().substring(5));
		energiniumarmorleggings = new EnerginiumArmorLeggings();
		GameRegistry.registerItem(energiniumarmorleggings, MODID + "_" + energiniumarmorleggings.func_77658_a().substring(5));
		energiniumarmorboots = new EnerginiumArmorBoots();
		GameRegistry.registerItem(energiniumarmorboots, MODID + "_" + energiniumarmorboots.func_77658_a().substring(5));
		armorBootsUpgrade = new ArmorBootsUpgrade();
		GameRegistry.registerItem(armorBootsUpgrade, MODID + "_" + armorBootsUpgrade.func_77658_a().substring(5));
		armorHelmetUpgrade = new ArmorHelmetUpgrade();
		GameRegistry.registerItem(armorHelmetUpgrade, MODID + "_" + armorHelmetUpgrade.func_77658_a().substring(5));
		armorLeggingsUpgrade = new ArmorLeggingsUpgrade();
		GameRegistry.registerItem(armorLeggingsUpgrade, MODID + "_" + armorLeggingsUpgrade.func_77658_a().substring(5));
		armorChestplateUpgrade = new ArmorChestplateUpgrade();
		GameRegistry.registerItem(armorChestplateUpgrade, MODID + "_" + armorChestplateUpgrade.func_77658_a().substring(5));

		// Initialize recipe instances
		batonRefillRecipe = new BatonRefillRecipeHandler();
		// Forge's RecipeSorter needs each custom IRecipe class registered with a unique name and a
		// category before the crafting list is sorted. Shapeless handlers are placed after vanilla
		// shapeless recipes, so vanilla recipes are tried first whenever both could match the same
		// grid.
		RecipeSorter.register("troncraft:batonRefill", BatonRefillRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonRefillRecipe);
		pickaxeUpgradeRecipe = new PickaxeUpgradeRecipeHandler();
		// Shaped handlers are placed after vanilla shaped recipes and before vanilla shapeless
		// ones, keeping them inside the shaped block of the sorted list.
		RecipeSorter.register("troncraft:pickaxeUpgrade", PickaxeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(pickaxeUpgradeRecipe);
		shovelUpgradeRecipe = new ShovelUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:shovelUpgrade", ShovelUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(shovelUpgradeRecipe);
		axeUpgradeRecipe = new AxeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:axeUpgrade", AxeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(axeUpgradeRecipe);
		hoeUpgradeRecipe = new HoeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:hoeUpgrade", HoeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(hoeUpgradeRecipe);
		swordUpgradeRecipe = new SwordUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:swordUpgrade", SwordUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(swordUpgradeRecipe);
		batonPickaxeUpgradeRecipe = new BatonPickaxeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:batonPickaxeUpgrade", BatonPickaxeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonPickaxeUpgradeRecipe);
		batonShovelUpgradeRecipe = new BatonShovelUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:batonShovelUpgrade", BatonShovelUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonShovelUpgradeRecipe);
		batonAxeUpgradeRecipe = new BatonAxeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:batonAxeUpgrade", BatonAxeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonAxeUpgradeRecipe);
		batonHoeUpgradeRecipe = new BatonHoeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:batonHoeUpgrade", BatonHoeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonHoeUpgradeRecipe);
		batonSwordUpgradeRecipe = new BatonSwordUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:batonSwordUpgrade", BatonSwordUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonSwordUpgradeRecipe);
		shovelModuleAdditionRecipe = new ShovelModuleAdditionRecipeHandler();
		RecipeSorter.register("troncraft:addShovelModule", ShovelModuleAdditionRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(shovelModuleAdditionRecipe);
		axeModuleAdditionRecipe = new AxeModuleAdditionRecipeHandler();
		RecipeSorter.register("troncraft:addAxeModule", AxeModuleAdditionRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(axeModuleAdditionRecipe);
		hoeModuleAdditionRecipe = new HoeModuleAdditionRecipeHandler();
		RecipeSorter.register("troncraft:addHoeModule", HoeModuleAdditionRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(hoeModuleAdditionRecipe);
		swordModuleAdditionRecipe = new SwordModuleAdditionRecipeHandler();
		RecipeSorter.register("troncraft:addSwordModule", SwordModuleAdditionRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(swordModuleAdditionRecipe);
		shovelModuleRecipe = new ShovelModuleRecipeHandler();
		RecipeSorter.register("troncraft:shovelModule", ShovelModuleRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(shovelModuleRecipe);
		axeModuleRecipe = new AxeModuleRecipeHandler();
		RecipeSorter.register("troncraft:axeModule", AxeModuleRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(axeModuleRecipe);
		hoeModuleRecipe = new HoeModuleRecipeHandler();
		RecipeSorter.register("troncraft:hoeModule", HoeModuleRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(hoeModuleRecipe);
		swordModuleRecipe = new SwordModuleRecipeHandler();
		RecipeSorter.register("troncraft:swordModule", SwordModuleRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(swordModuleRecipe);
		sizeUpgradeRecipe = new SizeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:sizeUpgrade", SizeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(sizeUpgradeRecipe);
		batonSizeUpgradeRecipe = new BatonSizeUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:addSizeUpgrade", BatonSizeUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(batonSizeUpgradeRecipe);
		armorBootsUpgradeRecipe = new ArmorBootsUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:bootsUpgrade", ArmorBootsUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(armorBootsUpgradeRecipe);
		armorChestplateUpgradeRecipe = new ArmorChestplateUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:chestplateUpgrade", ArmorChestplateUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(armorChestplateUpgradeRecipe);
		armorHelmetUpgradeRecipe = new ArmorHelmetUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:helmetUpgrade", ArmorHelmetUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(armorHelmetUpgradeRecipe);
		armorLeggingsUpgradeRecipe = new ArmorLeggingsUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:leggingsUpgrade", ArmorLeggingsUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPED, "after:minecraft:shaped before:minecraft:shapeless");
		GameRegistry.addRecipe(armorLeggingsUpgradeRecipe);
		armorRefillRecipe = new ArmorRefillRecipeHandler();
		RecipeSorter.register("troncraft:armorRefill", ArmorRefillRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(armorRefillRecipe);
		energiniumArmorBootsUpgradeRecipe = new EnerginiumArmorBootsUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:addBootsUpgrade", EnerginiumArmorBootsUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(energiniumArmorBootsUpgradeRecipe);
		energiniumArmorChestplateUpgradeRecipe = new EnerginiumArmorChestplateUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:addChestplateUpgrade", EnerginiumArmorChestplateUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(energiniumArmorChestplateUpgradeRecipe);
		energiniumArmorHelmetUpgradeRecipe = new EnerginiumArmorHelmetUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:addHelmetUpgrade", EnerginiumArmorHelmetUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(energiniumArmorHelmetUpgradeRecipe);
		energiniumArmorLeggingsUpgradeRecipe = new EnerginiumArmorLeggingsUpgradeRecipeHandler();
		RecipeSorter.register("troncraft:addLeggingsUpgrade", EnerginiumArmorLeggingsUpgradeRecipeHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
		GameRegistry.addRecipe(energiniumArmorLeggingsUpgradeRecipe);
		// Plain shaped recipe: eight energinium ingots surround one liquid energy bucket in the
		// centre of a full three by three grid.
		GameRegistry.addRecipe(new ItemStack(identityDisc), new Object[] {"xxx", "xyx", "xxx", 'x', energiniumIngot, 'y', liquidEnergyBucket});
		// The pattern uses two of Items.field_151042_j on opposite corners, two energinium ingots
		// on the other diagonal positions and the liquid energy bucket in the centre, so the shape
		// is diagonal and leaves four slots empty.
		GameRegistry.addRecipe(new ItemStack(baton), new Object[] {" zx", " y ", "xz ", 'x', Items.field_151042_j, 'y', liquidEnergyBucket, 'z', energiniumIngot});
		// The armor shapes use only energinium ingots: five for the helmet, eight for the
		// chestplate, seven for the leggings and four for the boots. Rows of spaces still count as
		// part of the pattern.
		GameRegistry.addRecipe(new ItemStack(energiniumarmorhelmet), new Object[] {"xxx", "x x", "   ", 'x', energiniumIngot});
		GameRegistry.addRecipe(new ItemStack(energiniumarmorchestplate), new Object[] {"x x", "xxx", "xxx", 'x', energiniumIngot});
		GameRegistry.addRecipe(new ItemStack(energiniumarmorleggings), new Object[] {"xxx", "x x", "x x", 'x', energiniumIngot});
		GameRegistry.addRecipe(new ItemStack(energiniumarmorboots), new Object[] {"   ", "x x", "x x", 'x', energiniumIngot});
		// Smelting one energinium ore block yields one energinium ingot and gives 0.0 experience.
		GameRegistry.addSmelting(energiniumOre, new ItemStack(energiniumIngot), 0.0F);
		
		// Register the identity disc entity
		EntityRegistry.registerModEntity(IdentityDiscEntity.class, "Identity Disc", 0, this, 64, 10, true);
		
		// Register the world generation handler
		GameRegistry.registerWorldGenerator(new WorldGeneration(), 0);
		
		// Register TajiEvents, allowing events to be hooked
		MinecraftForge.EVENT_BUS.register(new TajiEvents());
		// The FML bus carries a different set of events from the Forge bus used above, so
		// FMLEvents has to be registered here to receive them. The entity above uses mod-local id
		// 0, a tracking range of 64, update frequency 10 and velocity updates. The world generator
		// uses weight 0.
		FMLCommonHandler.instance().bus().register(new FMLEvents());
		
		// Register renderers
		proxy.registerRenderers();		
		
		// Register key bindings
		proxy.registerKeyBindings();
	}
	
	/**
	 * Handles the later initialization phase but does nothing, because every registration already
	 * happens in pre-init. FML picks between the two init overloads by parameter type, so both
	 * names can stay the same.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		
	}
}
