// The RUM session plans under their shrunk name (Ih.W0_2); B is the plan number written in JSON.
package Ih

enum class W0_2(@JvmField val B: Number) {
    PLAN_1(1),
    PLAN_2(2)
}
