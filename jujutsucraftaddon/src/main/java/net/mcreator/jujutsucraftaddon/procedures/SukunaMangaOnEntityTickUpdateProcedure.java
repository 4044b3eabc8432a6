/*
 * Given one entity, the procedure goes through a fixed list of keys in the entity's ForgeData
 * compound and puts 1 under each key whose current value passes the block's test, leaving the
 * others as they are. Each key has its own block. The block builds a fresh CompoundTag, passes it
 * to m_20240_ and reads the key as a double from the ForgeData sub-compound. Only when the test
 * passes does it build a second tag the same way, put 1 under the key and hand that tag to
 * m_20258_. UseCursedTechnique, CurseUser and FlagSukuna are replaced only when exactly 0, while
 * TenShadowsTechnique1 to TenShadowsTechnique14 are replaced when 0 or negative. Nothing is kept
 * between calls; all state lives in the entity's own tag.
 */
package net.mcreator.jujutsucraftaddon.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class SukunaMangaOnEntityTickUpdateProcedure {
	/**
	 * Runs the 22 blocks top to bottom. Each block reads and writes only its own key, so apart
	 * from keys tested twice the order cannot change the result. One call builds 22 tags for
	 * reading plus one more for each key that gets written.
	 */
	public static void execute(Entity entity) {
		// With a null entity nothing is read or written, so callers need not check first.
		if (entity == null)
			return;
		// Set each ForgeData flag to 1 when it is still unset
		if (new Object() {
			// The anonymous object only lets the read sit inside the if condition. It works on its
			// own throwaway tag, so the tag read here is never the one written below.
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				// The comparison with 0 is exact: a stored 0.5 or -1 counts as present and is
				// kept, and only 0 is turned into 1.
				return nbt.m_128469_("ForgeData").m_128459_("UseCursedTechnique");
			}
		}.getValue() == 0) {
			{
				// Writing starts from a new tag filled by m_20240_ rather than the one read above.
				// Only this one ForgeData key is changed before the whole tag goes to m_20258_.
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("UseCursedTechnique", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// CurseUser follows the same exact-zero rule, so a negative CurseUser value survives this
		// call unchanged.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("CurseUser");
			}
		}.getValue() == 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("CurseUser", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// FlagSukuna is the last key tested with == 0; from the next block on every test is <= 0.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("FlagSukuna");
			}
		}.getValue() == 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("FlagSukuna", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// With <= 0 a negative value is replaced as well: -3 becomes 1, 0 becomes 1, while 2 or
		// even 0.1 stays as stored.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique1");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				// The value written is always 1, however far below zero the old value was.
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique1", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique3");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique3", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique7");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique7", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique8");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique8", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique9");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique9", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique11");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique11", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique12");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique12", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique13");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique13", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// TenShadowsTechnique10 comes after 13, and 4 after 14. Since each block touches only its
		// own key, this order has no effect on the outcome.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique10");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique10", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique14");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique14", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// TenShadowsTechnique4 and 6 are tested only here, with the same <= 0 rule and the same
		// value 1.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique4");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique4", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique6");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique6", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// TenShadowsTechnique7, 8 and 9 are tested a second time from here on, with the same rule
		// and the same value 1 as their first blocks.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique7");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique7", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique8");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique8", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique9");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique9", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// TenShadowsTechnique5 appears only in this block.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique5");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique5", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// TenShadowsTechnique1 is tested again here, and TenShadowsTechnique3 two blocks later;
		// TenShadowsTechnique2 appears only in the block between them.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique1");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique1", 1);
				entity.m_20258_(dataNBT);
			}
		}
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique2");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique2", 1);
				entity.m_20258_(dataNBT);
			}
		}
		// Last block. After it every TenShadowsTechnique key from 1 to 14 has been tested at least
		// once, each under the <= 0 rule.
		if (new Object() {
			public double getValue() {
				CompoundTag nbt = new CompoundTag();
				entity.m_20240_(nbt);
				return nbt.m_128469_("ForgeData").m_128459_("TenShadowsTechnique3");
			}
		}.getValue() <= 0) {
			{
				CompoundTag dataNBT = new CompoundTag();
				entity.m_20240_(dataNBT);
				dataNBT.m_128469_("ForgeData").m_128347_("TenShadowsTechnique3", 1);
				entity.m_20258_(dataNBT);
			}
		}
	}
}
