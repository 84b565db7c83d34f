/*
 * Shows a screen with a back button and a list. On creation it inflates its view binding, sets
 * that binding as the content, and applies a status bar setting. It then gives a LifeAdapter a
 * fixed list of ten pairs, each built from StringDecoder.decode results. Both the adapter and the
 * binding are lazy, so neither is built until onCreate first uses it. The list content is written
 * in code, not loaded at runtime.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityLifeBinding
import com.pelvivel.superpower.ui.organ.adapter.LifeAdapter

@BindStatusBar
class LifeActivity : BaseActivity() {
    /**
     * Created on first access, when onCreate attaches it to the RecyclerView. That same instance
     * then receives the pairs through addData.
     */
    private val mAdapter: LifeAdapter by lazy { LifeAdapter() }
    /**
     * Lazy so that layoutInflater is read only after the activity is attached and onCreate is
     * running. A field initializer that runs at construction would read it too early. The first
     * access is the setContentView call.
     */
    private val binding: ActivityLifeBinding by lazy {
        ActivityLifeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, false)

        // Tapping the back icon calls finish(), which closes this activity and returns to the
        // screen below it in the task.
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter is attached before any data is added, so addData fills an adapter the list
        // is already showing.
        binding.recyclerView.adapter = mAdapter
        // Each of the ten pairs joins two StringDecoder.decode results. The pairs reach the
        // adapter in the order they are written here.
        mAdapter.addData(
            arrayListOf(
                Pair(StringDecoder.decode("Kj8="), StringDecoder.decode("Kj9FZw0YCgcKSwdUNQJBAw4PBA9GipPyi9TpgJf4nfLEys3zhNT9iPeqhuHgncqAnMjplYD0h/TEi+zQyt7Th8r6yP3RgPiekNz9j9vlirTniub1grL6nMvRydn2ivfZiNC/hNfzkMqwlPrVl7XPhdb5iu/3ytzNiO/gysv0gNW5n8bojuv2gpLvhMjxgYDpkN/2xtnAi8X0ifGUhvDHkP+OlP3cl5PmhdThi9D2xsLghvX+yszVg+eYktv4jt78hK/WicH9g7T3nML0y//4j+vh")),
                Pair(StringDecoder.decode("LSku"), StringDecoder.decode("LSkuBi0JDgdEaBoRCRQONA4BBhYBBE0CGAYaCgecyOmYkeaJ2/aEydbI9MyIz9vH8+6N3oGR6+yN/8CCku+L8NiMme6dzujH1fCL8eeJ+o6E1tCS8JuV/uWWsthNhOjeivGGhPPCndOzlNLelajyhdTlhurRy83Vh9vay9fzjc+1n8Dgg8zpiKbIif35grvDkujeys3FiubBjO2s")),
                Pair(StringDecoder.decode("MCog"), StringDecoder.decode("MCogBjAJDgcHRlMxCxdHGQRMJgIdBksXBQESTcHP+IPgspDVzo7f+ou97YT/0I2685fl8sjvzojT44jKo4TR/pLfspvkwJm694TRyYbT4sHf4IrF1cjr24D1hp78zoPj44uy6or6/YO095Ht2cnjyYr7/4jZjIbQ+pP3oJXpwJiR7InN54TS/MnY8Iflwcfn9IDiopHvxI7a0I6u4Q==")),
                Pair(StringDecoder.decode("MCoi"), StringDecoder.decode("MCoiBjAJDgcHRlMxCxdHGQRMJBMbBEMKFg4BDUEdXYrMopHx8IzXzYiS9or8+4CS65Hp5s3344njyoj5hoX885LQjJbI8Ja9+Yb274X/8cnXzofS4Mv77YPti5Hu/ILI94if9ovLz4Kg4ZH1/c334w==")),
                Pair(StringDecoder.decode("Ijwi"), StringDecoder.decode("IjwiBiIcH1U3WhwGAFBhBxUFBgoVDFoKA0aa2KKb/9yWsOuE1v+E+8XL9uqKz/PI4+iCxIyU4e6N7+iLofOJ4vIlfiOR+djL5+WL2tguPX6L59aT+rKU4NCVg+eE1OmG89fI7f6H1OjI1eiA4qKR8fCM182KlfCK8emCoOGR9f3J7eWE1OSIxaWA7O0=")),
                Pair(StringDecoder.decode("Nigu"), StringDecoder.decode("NiguBjYfCgdEaRYaAAJPAwQISyAAA1oGAhtci5L/k/HYyP/Wi//8ieW+hurqkMqXnMjpl7rfh+Tcht/rxuTGisLVy/3rgPi1kPvojuXqiIDaifPdg5PikN36y9jYiND1i9eUhv3nkuqekPTn")),
                Pair(StringDecoder.decode("Mygu"), StringDecoder.decode("MyguBjMeABMBXQAdCh5PGw0VRgQKA0sRDRsQAA4wGwsESxkVRYTf44mW8IjX74O67JDf18vx5InF2oDRooXg6JDdnZb71Zam4Yns7ofX/svN2ovN98rL7oLksZPby4z564io5onBzIeu8Q==")),
                Pair(StringDecoder.decode("LCgu"), StringDecoder.decode("LCguBiwPDAAUTwcdCh5PGw0VRgQKA0sRDRsQAA4wGwsESxkVRYTf44Wv74jX74O67JDf18vx5InF2oDRoovL6ZzGv5D05Ja4x4j70ITC5Mne/Yje/crL2YrMopPayY3s/4mQ+Iv0zYGU55Hj9cvZ2IjT2YfsoofU9ZrYopbS55+S7YnC24vv6MHf4IvN98jT+4HNsp/h6YzO5o6u4Q==")),
                Pair(StringDecoder.decode("KCAh"), StringDecoder.decode("KCAhBigJFlUrXhoaDB9AVy0JCgcKHweM0OOQ4Z2a4MuWqviJy+qKzevGwfqAyejL9seM5ICR5eODxO6EjOWEzeONrumR3cjI786K9POHzKKH1PWT7Lia1uOVseiE6u6E9enI/u+K3eXKyc6A04WY3eCP29WKtduJ6saDkNeQ2OPI/uGK5caK4rmF5PmR24+Xz96fkvuE1d2GwNTGzMmIy8DKzueD7Kef3++Ox8iIk9KJ/PiBpOiT//TKzduP6+E=")),
                Pair(StringDecoder.decode("M109"), StringDecoder.decode("M109BjMJHQYLQFMgClB+EhMfBA1GgpLviNXnjK/nk9jhx/DwhPXuiO+XhsPWkuaXlvT6mJrAhNXYhuDdzePuivrsydTEgvKXks7VjOHWipPyi9Tpga7sksnOwcvtivPMi9WuhMvikNSolsTqmYzqidnviuj8xuL2hu7ixsbDg+2LkuHzg9fYipX6ivP8jJv3neLhx+vhitrhi9eUhNLLkv6ql8zll4n6h9z6ivjZy9Pjhtf5y/PrjcSZkcnNjt/gjq7h")),
            )
        )

    }
}
