/*
 * Shows the organization tree for picking the policy's owning organization, writes the pick into
 * the activity-wide NewInsuranceViewModel, then returns to the previous screen. The tree data
 * comes from a fragment-scoped ChooseOrganViewModel, whose LiveData refills the list the adapter
 * was built on.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.databinding.FragmentChooseorganBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.view.chooseorgon.Node;
import com.evbelio.ynnxapp.view.chooseorgon.NodeTreeAdapter;

import java.util.LinkedList;

public class ChooseOrganFragment extends BaseFragment {

    private FragmentChooseorganBinding binding;
    private ChooseOrganViewModel chooseOrganViewModel;

    /**
     * The adapter keeps this same list, so updates must change its contents in place rather than
     * replace the reference.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter adapter;
    private NewInsuranceViewModel viewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        chooseOrganViewModel = new ViewModelProvider(this).get(ChooseOrganViewModel.class);

        // Scoped to the activity, so the chosen organization reaches the other insurance pages
        // that share that instance.
        viewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        binding = FragmentChooseorganBinding.bind(view);
        binding.title.tvTitle.setText("请选择所属机构");
        adapter = new NodeTreeAdapter(requireContext(), mLinkedList, new NodeTreeAdapter.Onclick() {
            @Override
            public void onClick(String id, String name, Object data) {
                viewModel.belongOrganName.postValue(name);
                viewModel.belongOrgan.postValue(id);
                try {
                    // If data is null, toString throws and the catch swallows it. In that case
                    // queryOrgan keeps its old value while the name and id are still updated.
                    String type = data.toString();
                    // Posting only on change keeps queryOrgan observers from firing again when the
                    // same organization type is picked twice.
                    if (!type.equals(viewModel.queryOrgan.getValue())) {
                        viewModel.queryOrgan.postValue(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                NavHostFragment.findNavController(ChooseOrganFragment.this).navigateUp();
            }
        });
        View noData = View.inflate(getContext(), R.layout.content_nodata, null);
        adapter.setEmptyView(noData);
        // Tapping the empty placeholder retries the fetch, which the view model refuses while a
        // load is running.
        noData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseOrganViewModel.getOrgan();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        super.initData();
        chooseOrganViewModel.getOrgan();
        chooseOrganViewModel.organLiveData.observe(this, new Observer<LinkedList<Node>>() {
            @Override
            public void onChanged(LinkedList<Node> nodeLinkedList) {
                mLinkedList.clear();
                mLinkedList.addAll(nodeLinkedList);
                adapter.notifyDataSetChanged();
            }
        });
        binding.title.llBack.setOnClickListener(v -> NavHostFragment.findNavController(ChooseOrganFragment.this).navigateUp());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_chooseorgan;
    }
}
